/*
 * Shows answer results as numbered items. Correct answers are drawn in the right view and all
 * others in the wrong view. The offset given to the constructor lets a page continue numbering
 * after earlier pages.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.RightWrongRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class RightWrongAdapter extends BaseRecyclerAdapter<RightWrongRes> {
	private Context context;
	private ResultClickListener listener;
	private int numberOffset;

	public interface ResultClickListener {
		void onItemClick(RightWrongRes rightWrong, int position);
	}

	public RightWrongAdapter(int offset,
			Context context,
			ResultClickListener listener,
			@NonNull List<RightWrongRes> items) {
		super(items);
		this.context = context;
		this.listener = listener;
		// Added to each 1-based position to get the displayed question number.
		this.numberOffset = offset;
	}

	@Override
	protected void bindItem(BaseViewHolder holder, final RightWrongRes rightWrong, final int position) {
		TextView right = holder.getView(R.id.show_right);
		TextView wrong = holder.getView(R.id.show_wrong);
		// Only the string "1" counts as correct; null or any other value goes to the wrong view,
		// since "1".equals does not throw on null.
		if ("1".equals(rightWrong.getUser_correct())) {
			// Both visibilities are set on every bind so a recycled holder never shows both views.
			right.setVisibility(View.VISIBLE);
			wrong.setVisibility(View.GONE);
			// The displayed number is numberOffset + position + 1: with offset 20, position 0
			// shows 21.
			right.setText((numberOffset + position + 1) + "");
		} else {
			wrong.setVisibility(View.VISIBLE);
			right.setVisibility(View.GONE);
			wrong.setText((numberOffset + position + 1) + "");
		}
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_right_wrong, parent, false);
		return new BaseViewHolder(rootView);
	}
}
