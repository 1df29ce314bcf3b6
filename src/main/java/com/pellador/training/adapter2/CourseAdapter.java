/*
 * Shows a list of courses, one row each, and lets the user open a course only if their level
 * allows it. onCreateViewHolder inflates a single row layout. bindItem fills the name, section
 * count, study days, price and a rounded icon, then sets a click handler. The click compares the
 * course level with the user level from the application: it either starts NotJoinActivity with the
 * course name and id, or shows a level toast.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.image.support.ImageOptions;
import com.pellador.baseDev.statusbar.DensityUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.CourseRes;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class CourseAdapter extends BaseRecyclerAdapter<CourseRes> {
    private Context context;
    public CourseAdapter(Context context, @NonNull List<CourseRes> list) {
        super(list);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_info,parent,false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final CourseRes course, int position) {
        TextView courseName = holder.getView(R.id.course_name);
        TextView coursePrice = holder.getView(R.id.course_price);
        TextView classNum = holder.getView(R.id.class_num);
        TextView duration = holder.getView(R.id.duration);
        ImageView courseIcon = holder.getView(R.id.course_info_icon);

        courseName.setText(course.getName());
        classNum.setText("共"+course.getSection());
        duration.setText("需学习"+course.getDuration()+"天");
        // A price of exactly 0 shows the free label. Any other value is shown after the currency
        // sign, so 199 shows "¥199".
        if (course.getPrice() == 0){
            coursePrice.setText("免费");
        }else {
            coursePrice.setText("¥"+course.getPrice());
        }

        // The corner radius is 2dp, converted to pixels for the density of the stored context.
        ImageLoader.getInstance().display(course.getUrl(), courseIcon,new ImageOptions().setRadius(DensityUtil.dp2px(context,2.0F)));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user level is kept as a string and parsed on every click, so it must parse
                // as an integer. For example, a course at level 3 opens for user level "3" but
                // shows the toast for user level "2".
                if (course.getLevel() <= Integer.parseInt(PelladorApplication.getInstance().getUserLevel())) {
                    Intent intent = new Intent(context, NotJoinActivity.class);
                    intent.putExtra("title", course.getName());
                    intent.putExtra("id", course.getId());
                    context.startActivity(intent);

                } else {
                    // The toast is created with no text, and its text is then set from the
                    // level_tips string resource.
                    Toast toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
                    toast.setText(context.getResources().getString(R.string.level_tips));
                    toast.show();
                }
            }
        });
    }
}
