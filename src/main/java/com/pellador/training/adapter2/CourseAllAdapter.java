/*
 * Shows courses in a list, each row with its title and a cover image, and opens the course detail
 * screen on a tap. The base adapter calls onCreateViewHolder to inflate a row and bindItem to fill
 * it. The constructor's context sizes the image corners and starts the activity, so it must be
 * able to start activities.
 */
package com.pellador.training.adapter2;

import android.content.Context;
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
import com.pellador.training.mvp.model.entity.res.CourseAllRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CourseAllAdapter extends BaseRecyclerAdapter<CourseAllRes> {

    private Context context;

    public CourseAllAdapter(Context context, @NonNull List<CourseAllRes> courses) {
        super(courses);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, CourseAllRes courseAllRes, final int position) {

        TextView courseName = (TextView) holder.getView(R.id.course_all_name);
        ImageView courseIcon = (ImageView) holder.getView(R.id.course_all_icon);

        courseName.setText(courseAllRes.getTitle());

        // The image source is a fixed address rather than a field of the item, so every row shows
        // the same picture. The corner radius is 3dp, converted to pixels for the screen density.
        ImageLoader.getInstance().loadImage("http://img02.tooopen.com/images/20160509/tooopen_sy_161967094653.jpg", courseIcon, new ImageOptions().setCornerRadius(DensityUtil.dp2px(context, 3f)));
        // Each rebind of a recycled row replaces its listener. The intent carries no extras, so
        // the detail screen gets no indication of which course was tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转课程包详情
                context.startActivity(new Intent(context, CourseDetailActivity.class));
            }
        });
    }

    /**
     * There is one view type, so every row uses the same layout. It is inflated with attachToRoot
     * false because RecyclerView attaches the row itself.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_all, parent, false);

        return new BaseViewHolder(itemView);
    }
}
