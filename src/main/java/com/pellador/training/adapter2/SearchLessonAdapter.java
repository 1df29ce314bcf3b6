/*
 * Shows lesson search results with title, study length, price and cover image. On a tap it opens
 * the lesson screen only when the user's level is high enough, and otherwise shows a toast. The
 * level check reads the current user level from the application singleton at tap time, not at bind
 * time.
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
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.SearchLessonRes;
import com.pellador.training.mvp.view.activity.NotJoinActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SearchLessonAdapter extends BaseRecyclerAdapter<SearchLessonRes> {

    private Context context;

    public SearchLessonAdapter(Context context, @NonNull List<SearchLessonRes> lessons) {
        super(lessons);
        this.context = context;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final SearchLessonRes searchLessonRes, int position) {
        TextView titleText = (TextView) holder.getView(R.id.test_course_title);
        TextView classNum = (TextView) holder.getView(R.id.class_num);
        TextView classroom = (TextView) holder.getView(R.id.classroom);
        TextView priceText = (TextView) holder.getView(R.id.test_course_price);
        TextView studyLength = (TextView) holder.getView(R.id.study_length);
        ImageView iconView = (ImageView) holder.getView(R.id.test_course_icon);

        titleText.setText(searchLessonRes.getName());
        // Duration is shown with a fixed label before it and the day unit after it; for example,
        // 30 appears as the label, then 30 and the unit.
        studyLength.setText("学习时长:" + searchLessonRes.getDuration() + " 天");
        //免费或者收费处理
        DecimalFormat df = new DecimalFormat("#.##");
        // Same price rule as the courseware list: zero shows the free label, and 9.90 shows as "¥
        // 9.9".
        if (searchLessonRes.getPrice() == 0.00) {
            priceText.setText("免费");
        } else {
            priceText.setText("¥ " + df.format(searchLessonRes.getPrice()));
        }

        ImageLoader.getInstance().loadImage(searchLessonRes.getUrl(), iconView, new ImageOptions().setCornerRadius(DensityUtil.dp2px(context, 5f)));

        // The user level is stored as a string and parsed on every tap, so a non-numeric value
        // throws NumberFormatException. A lesson at or below the user's level passes. A lesson of
        // level 3 opens for user level "3" but shows the toast for user level "2".
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断用户等级是否够得上课程
                if (searchLessonRes.getLevel() <= Integer.parseInt(PelladorApplication.getInstance().getUserLevel())) {
                    // The lesson screen receives the name under "title" and the id under "id",
                    // typed as getId returns it.
                    Intent intent = new Intent(context, NotJoinActivity.class);
                    intent.putExtra("title", searchLessonRes.getName());
                    intent.putExtra("id", searchLessonRes.getId());
                    context.startActivity(intent);
                } else {
                    ToastUtil.show("当前您的等级不够，暂不能观看此课程");
                }

            }
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_course, parent, false);
        return new BaseViewHolder(itemView);
    }
}
