/*
 * Lists collected study items in item_collect_study rows with a name, a rounded icon and a
 * shortened update time. The source field decides where a tap leads. Source 1 opens the courseware
 * detail screen and source 2 opens the course detail screen. Any other source makes the tap do
 * nothing.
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

import java.util.List;

public class CoursewareAdapter extends AdapterBase.BaseRecyclerAdapter<CourseWareRes> {

    /**
     * Used as the Context for density conversion and to start the detail activities.
     */
    private Activity activity;

    public CoursewareAdapter(Activity activity , @NonNull List<CourseWareRes> items) {
        super(items);
        this.activity = activity;
    }

    @Override
    protected void onBindItem(AdapterBase.BaseViewHolder baseViewHolder, final CourseWareRes courseWareRes, int i) {

        TextView coursewareName = (TextView) baseViewHolder.getView(R.id.courseware_name);
        TextView courseWare = (TextView) baseViewHolder.getView(R.id.course_ware);
        TextView course = (TextView) baseViewHolder.getView(R.id.course);
        TextView collectTime = (TextView) baseViewHolder.getView(R.id.collect_time);
        ImageView coursewareIcon = (ImageView) baseViewHolder.getView(R.id.courseware_icon);
        ImageView collect = (ImageView) baseViewHolder.getView(R.id.collect);
        coursewareName.setText(courseWareRes.getName());
        ImageLoader.getInstance().display(courseWareRes.getUrl(),coursewareIcon,
                new ImageOptions().setCornerRadius(DensityUtil.dp2px(activity,2.0f)));
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // intent stays null for sources other than 1 and 2, and the null check below
                // relies on that to start nothing.
                Intent intent = null;
                if(courseWareRes.getSource() == 1 ) {

                    intent = new Intent(activity, CoursewareDetailActivity.class);
                    // The numeric id is sent as a String under "id".
                    intent.putExtra("id",String.valueOf(courseWareRes.getId()));
                } else if (courseWareRes.getSource() == 2) {
                    intent= new Intent(activity, CourseDetailActivity.class);
                    // Source 2 sends the item's section and order ids as returned, plus its id as
                    // the String "course_id".
                    intent.putExtra("section_id", courseWareRes.getSection_id());
                    intent.putExtra("order_id",courseWareRes.getOrder_id());
                    intent.putExtra("course_id", String.valueOf(courseWareRes.getId()));
                }
                if (intent != null) {
                    activity.startActivity(intent);
                }

            }
        });

        // For both known sources the courseware and course labels are hidden; other sources leave
        // them as the recycled view had them.
        if(courseWareRes.getSource() == 1) {

            courseWare.setVisibility(View.GONE);
            course.setVisibility(View.GONE);

        } else if (courseWareRes.getSource() == 2) {

            courseWare.setVisibility(View.GONE);
            course.setVisibility(View.GONE);
        }

        // Keeps only the text before the second colon. For example, "12:30:45" splits into "12",
        // "30" and "45" and is shown as "12:30". The time needs at least one colon for split[1] to
        // exist.
        String[] split = courseWareRes.getUpdate_time().split(":");
        collectTime.setText(split[0] + ":" + split[1]);

    }

    @Override
    public AdapterBase.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        return new AdapterBase.BaseViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_collect_study, viewGroup, false));    }
}
