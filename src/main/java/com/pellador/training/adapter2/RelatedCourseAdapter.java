/*
 * Binds related courses into rows with a title and a rounded, centre-cropped image, and opens
 * CourseDetailActivity when a row is tapped. The image comes from one fixed address that is the
 * same for every row and does not depend on the item. Only the title is read from each
 * RelatedCourseInfoRes.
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
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;
import com.pellador.training.mvp.model.entity.res.RelatedCourseInfoRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;

import java.util.List;

public class RelatedCourseAdapter extends BaseRecyclerAdapter<RelatedCourseInfoRes> {

    private Context context;

    public RelatedCourseAdapter(Context context, @NonNull List<RelatedCourseInfoRes> dataSource) {
        super(dataSource);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, RelatedCourseInfoRes item, int position) {

        final TextView tv_course_name = (TextView) holder.getView(R.id.related_course_name);
        final ImageView iv_Icon = (ImageView)holder.getView(R.id.course_icon);

        // The 2dp radius is converted to pixels for the current density before it is passed to the
        // loader, e.g. 6px at density 3.0.
        ImageLoader.getInstance().display("http://static.runoob.com/images/demo/demo4.jpg", iv_Icon,
                new ImageOptions().radius(DensityUtil.dp2px(context,2.0F)).centerCrop(true));

        tv_course_name.setText(item.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent carries no extras, so every row opens the same detail screen with no
                // information about which course was tapped.
                context.startActivity(new Intent(context, CourseDetailActivity.class));
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView adds it itself while
        // the parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_related_course, viewGroup, false);
        return new BaseViewHolder(view);
    }
}
