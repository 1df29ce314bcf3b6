/*
 * Binds recently studied items into rows with a name and a rounded icon. A tap opens one of two
 * detail screens depending on the item's source. Source 1 opens CoursewareDetailActivity and
 * source 2 opens CourseDetailActivity, each with the ids it needs. The Activity passed in is used
 * for the dp conversion and to start the screens.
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
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.CourseWareRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;

import java.util.List;

public class RecentStudyDetailAdapter extends BaseRecyclerAdapter<CourseWareRes> {

    private Activity activity;

    public RecentStudyDetailAdapter(Activity activity, @NonNull List<CourseWareRes> dataSet) {
        super(dataSet);
        this.activity = activity;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final CourseWareRes item, int position) {


        final TextView tv_name = (TextView) holder.getView(R.id.courseware_name);
        final TextView tv_ware = (TextView) holder.getView(R.id.course_ware);
        final TextView tv_course = (TextView) holder.getView(R.id.course);
        final ImageView iv_icon = (ImageView) holder.getView(R.id.courseware_icon);

        tv_name.setText(item.getName());

        // The 2dp corner radius is converted to pixels for the device density, e.g. 4px at density
        // 2.0.
        ImageLoader.getInstance().display(item.getUrl(), iv_icon, new ImageOptions().radius(DensityUtil.dp2px(activity,2.0F)));

        //1-课件,2-课程章节
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // intent stays null for any source other than 1 or 2, so such a tap starts
                // nothing.
                Intent intent = null;
                // Source 1 opens the courseware screen with the item id converted to a string
                // under "id".
                if (item.getSource() == 1) {
                    intent = new Intent(activity, CoursewareDetailActivity.class);
                    intent.putExtra("id", String.valueOf(item.getId()));
                } else if (item.getSource() == 2) {
                    // Source 2 opens the course screen with the section id, the order id, and the
                    // item id as a string under "course_id".
                    intent = new Intent(activity, CourseDetailActivity.class);
                    intent.putExtra("section_id", item.getSection_id());
                    intent.putExtra("order_id", item.getOrder_id());
                    intent.putExtra("course_id", String.valueOf(item.getId()));
                }
                if (intent != null) {
                    activity.startActivity(intent);
                }
            }
        });

        // For source 1 and for source 2, both the ware and course labels are hidden. Other sources
        // leave those labels as they were, which on a recycled row can be the previous item's
        // state.
        if (item.getSource()==1){
            tv_ware.setVisibility(View.GONE);
            tv_course.setVisibility(View.GONE);
        } else if (item.getSource()==2){
            tv_ware.setVisibility(View.GONE);
            tv_course.setVisibility(View.GONE);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recently_study_detail, viewGroup, false);
        return new BaseViewHolder(view);
    }
}
