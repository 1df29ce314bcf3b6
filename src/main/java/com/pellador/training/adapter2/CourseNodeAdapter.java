/*
 * Lists the timed points of a course, showing each point's title and its offset as minutes and
 * seconds, and reports taps on the title to the CourseNodeClickListener.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.CourseNodeRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CourseNodeAdapter extends BaseRecyclerAdapter<CourseNodeRes> {
	private Context context;
	private CourseNodeClickListener listener;

	public interface CourseNodeClickListener {
		void onNodeClick(CourseNodeRes courseNode, int position);
	}

	public CourseNodeAdapter(Context context, CourseNodeClickListener listener, @NonNull List<CourseNodeRes> items) {
		super(items);
		this.context = context;
		this.listener = listener;
	}

	@Override
	protected void bindItem(BaseViewHolder holder, final CourseNodeRes node, int position) {
		TextView timeStamp = holder.getView(R.id.node_time);
		TextView time = holder.getView(R.id.node_content);
		// point_time holds whole seconds as a string; Integer.parseInt throws
		// NumberFormatException if it is null or not numeric.
		int timeS = Integer.parseInt(node.getPoint_time());
		time.setText(node.getPoint_title());

		// Splits seconds into minutes (分) and seconds (秒): 125 becomes 2分5秒, and 45 becomes 0分45秒.
		timeStamp.setText(timeS / 60 + "分" + timeS % 60 + "秒");
		// Only the title view is clickable, not the whole row.
		time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// The second argument is the point's time in seconds, parsed again from the node,
				// not the adapter position.
				listener.onNodeClick(node, Integer.parseInt(node.getPoint_time()));
			}
		});
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_node, parent, false);
		return new BaseViewHolder(rootView);
	}
}
