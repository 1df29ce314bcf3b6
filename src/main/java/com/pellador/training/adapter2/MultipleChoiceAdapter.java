/*
 * Shows multiple-choice entries by title and opens PracticeActivity when any row is tapped.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.MultipleChoiceRes;
import com.pellador.training.mvp.view.activity.PracticeActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class MultipleChoiceAdapter extends BaseRecyclerAdapter<MultipleChoiceRes> {
	private Context context;

	public MultipleChoiceAdapter(Context context, @NonNull List<MultipleChoiceRes> items) {
		super(items);
		this.context = context;
	}

	@Override
	protected void bindItem(BaseViewHolder holder, MultipleChoiceRes multipleChoice, int position) {
		TextView title = holder.getView(R.id.multiple_choice_title);
		title.setText(multipleChoice.getTitle());
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The Intent carries no extras, so every row opens the same PracticeActivity
				// whichever entry was tapped.
				context.startActivity(new Intent(context, PracticeActivity.class));
			}
		});
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// attachToRoot is false so that RecyclerView attaches the row itself, while the parent
		// still supplies the layout params.
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_choice, parent, false);
		return new BaseViewHolder(rootView);
	}
}
