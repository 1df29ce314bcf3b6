/*
 * Lists the courses of a courseware detail screen, giving each a play icon and a status label, and
 * opens the tapped course in CoursewareDetailActivity. Which course counts as playing is read from
 * the courseware detail held by PelladorApplication, so that detail must be set before rows are
 * bound. The label's state is decided by a chain of checks in priority order.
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

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.CourseWareDetailRes;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CourseWareDetailAdapter extends BaseRecyclerAdapter<CourseWareDetailRes.CategoriesBean.SubCategoriesBean.CoursesBean> {

    private List<CourseWareDetailRes.CategoriesBean.SubCategoriesBean.CoursesBean> courses;
    private Activity activity;

    public CourseWareDetailAdapter(@NonNull Activity activity,
                                   @NonNull List<CourseWareDetailRes.CategoriesBean.SubCategoriesBean.CoursesBean> items) {
        super(items);
        this.activity = activity;
        this.courses = items;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final CourseWareDetailRes.CategoriesBean.SubCategoriesBean.CoursesBean course, final int position) {
        TextView title = holder.getView(R.id.chapter_title);

        ImageView playStatus = holder.getView(R.id.play_status);

        TextView status = holder.getView(R.id.progress_status);
        title.setText(course.getName());
        // The label is made visible first because the not-started branch hides it, and a recycled
        // row would otherwise keep that hidden state.
        status.setVisibility(View.VISIBLE);
        //正在播放的视频置为观看中
        if (PelladorApplication.getInstance().getCourseWareDetail().getCourse().getId() == course.getId()) {
            playStatus.setImageResource(R.drawable.study_play_on);
            status.setTextColor(activity.getResources().getColor(R.color.test_shape));
            status.setText("观看中");
        }else if(course.getCourse_status().equals("1")){//已完成
            playStatus.setImageResource(R.drawable.study_play_finish);
            status.setTextColor(activity.getResources().getColor(R.color.finish_play_color));
            status.setText("已完成");
        }else{
            // Exactly "0%" means not started, so the plain icon is shown and the label is hidden;
            // any other value, such as "45%", is shown as the label next to the playing icon.
            if (course.getCourse_percent().equals("0%")) {
                playStatus.setImageResource(R.drawable.study_play_normal);
                status.setVisibility(View.GONE);
            } else {
                playStatus.setImageResource(R.drawable.study_play_on);
                status.setTextColor(activity.getResources().getColor(R.color.test_shape));
                status.setText(course.getCourse_percent());
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CoursewareDetailActivity.class);

                // The course id is passed as a String extra under the key "id".
                intent.putExtra("id", String.valueOf(course.getId()));
                activity.startActivity(intent);
                // Finishing the current activity means the newly started detail screen replaces it
                // instead of stacking on top of it.
                activity.finish();
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.course_last_item, parent, false);
        return new BaseViewHolder(rootView);
    }
}
