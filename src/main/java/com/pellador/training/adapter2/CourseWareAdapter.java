/*
 * Shows courseware entries as rows with a rounded thumbnail, a name and a shortened update time. A
 * row tap launches one of two detail screens, chosen by the entry's source. The Activity passed in
 * is used both to convert the corner radius to pixels and to start those screens.
 */
package com.pellador.training.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.CourseWareRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.adapter2.BaseListAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CourseWareAdapter extends BaseListAdapter<CourseWareRes> {

    private Activity activity;

    public CourseWareAdapter(Activity activity, @NonNull List<CourseWareRes> courseWares) {
        super(courseWares);
        this.activity = activity;
    }

    @Override
    protected BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_courseware_list, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final CourseWareRes courseWare, int position) {
        ImageView icon = holder.findView(R.id.courseware_icon);
        TextView name = holder.findView(R.id.courseware_name);
        TextView courseWareTag = holder.findView(R.id.course_ware);
        TextView courseTag = holder.findView(R.id.course);
        TextView time = holder.findView(R.id.time);
        TextView month = holder.findView(R.id.month);
        // Drops the last three characters of update_time, so a 19-character value keeps its first
        // 16. A value shorter than three characters makes substring throw
        // StringIndexOutOfBoundsException.
        month.setText(courseWare.getUpdate_time().substring(0, courseWare.getUpdate_time().length() - 3));
        // The time view is hidden on every bind; only the month view carries the date.
        time.setVisibility(View.GONE);
        // Corners are rounded by 3 dp, converted to pixels for this Activity's screen density.
        ImageLoader.getInstance().loadImage(courseWare.getUrl(), icon, new ImageOptions()
                .setRoundRadius(DensityUtil.dip2px(activity, 3)));

        name.setText(courseWare.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = null;
                // Source 1 opens CoursewareDetailActivity with the id as a string. Source 2 opens
                // CourseDetailActivity with the section, order and course ids. Any other source
                // leaves intent null, so the tap does nothing.
                if (courseWare.getSource() == 1) {
                    intent = new Intent(activity, CoursewareDetailActivity.class);
                    intent.putExtra("id", String.valueOf(courseWare.getId()));
                } else if (courseWare.getSource() == 2) {
                    intent = new Intent(activity, CourseDetailActivity.class);
                    intent.putExtra("section_id", courseWare.getSection_id());
                    intent.putExtra("order_id", courseWare.getOrder_id());
                    // Here the entry id travels under course_id, while source 1 sends it under id.
                    intent.putExtra("course_id", String.valueOf(courseWare.getId()));
                }
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        });

    }
}
