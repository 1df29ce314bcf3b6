/*
 * Lists schedule sections, each with a zero-padded number and name, a flag and highlight colour
 * for important sections, and a duration in minutes.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ScheduleRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class ScheduleAdapter extends BaseRecyclerAdapter<ScheduleRes> {
	private Context context;

	public ScheduleAdapter(Context context, @NonNull List<ScheduleRes> items) {
		super(items);
		this.context = context;


	}

	@Override
	protected void bindItem(BaseViewHolder holder, final ScheduleRes scheduleRes, int position) {
		TextView title = holder.getView(R.id.schedule_name);
		TextView time = holder.getView(R.id.schedule_time);
		ImageView knot = holder.getView(R.id.important_flag);

		// Position 4 shows "05. " before the name; position 11 shows "12. ".
		if ((position + 1) < 10) {
			title.setText("0" + (position + 1) + ". " + scheduleRes.getName());
		} else {
			title.setText((position + 1) + ". " + scheduleRes.getName());
		}
		// Only "1" marks a section important; null or any other value takes the normal branch.
		if ("1".equals(scheduleRes.getSection_important())) {
			knot.setVisibility(View.VISIBLE);
			title.setTextColor(context.getResources().getColor(R.color.important_color));
		} else {
			// INVISIBLE rather than GONE keeps the flag's space so titles stay aligned; the colour
			// is also reset, so a recycled row never keeps the highlight.
			knot.setVisibility(View.INVISIBLE);
			title.setTextColor(context.getResources().getColor(R.color.normal_text_color));
		}
		// getTime() is divided by 60 and labelled 分钟 (minutes).
		time.setText(scheduleRes.getTime() / 60 + "分钟");
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
		return new BaseViewHolder(rootView);
	}
}
