/*
 * Lists a chapter's sections with an importance marker, a play icon and a progress label. The
 * application object tracks which section is playing. Bind compares it with each row to show the
 * watching label. A tap on another section stores the new id there, then opens
 * CourseDetailActivity with that section and the constructor's order id.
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

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.ChapterRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;

import java.util.List;

public class MyStudyAdapter2 extends AdapterBase.BaseRecyclerAdapter<ChapterRes.SectionsBean> {


    private Context context;
    /**
     * Passed unchanged as "order_id" for every section opened from this list.
     */
    private int orderId;

    public MyStudyAdapter2(@NonNull Context context,@NonNull List<ChapterRes.SectionsBean> items, int orderId ) {
        super(items);
        this.context = context;
        this.orderId=orderId;
    }

    @Override
    protected void onBindItem(AdapterBase.BaseViewHolder baseViewHolder, final ChapterRes.SectionsBean sectionsBean, int position) {

        TextView mStudyTitle=(TextView) baseViewHolder.getView(R.id.chapter_title);
        ImageView mPlayStatuse = (ImageView) baseViewHolder.getView(R.id.play_status);
        TextView mProgressStatus = (TextView) baseViewHolder.getView(R.id.progress_status);
        ImageView mRoboImageView = (ImageView) baseViewHolder.getView(R.id.study_circle);
        if (sectionsBean.getSection_important()==1){
            mRoboImageView.setImageResource(R.drawable.section_important);
        }else {
            mRoboImageView.setImageResource(R.drawable.study_circle);
        }
        mStudyTitle.setText(sectionsBean.getSection_desc());
        // Reset to visible on each bind, because the not-started case hides it and holders are
        // recycled.
        mProgressStatus.setVisibility(View.VISIBLE);
        // The checks run in order, so the playing section wins over any status. A current section
        // with status "1" shows the watching label, not the finished one. A section with no
        // completion and zero play time shows no label. Otherwise status "1" shows finished and
        // "2" shows its percent text.
        if (PelladorApplication.getInstance().getSectionId() ==
                sectionsBean.getSection_id()) {
            mPlayStatuse.setImageResource(R.drawable.study_play_on);
            mProgressStatus.setTextColor(context.getResources()
                    .getColor(R.color.test_shape));
            mProgressStatus.setText("观看中");
        } else if (sectionsBean.getComplete() == 0 &&
                sectionsBean.getTotal_play_time() == 0) {
            mPlayStatuse.setImageResource(R.drawable.study_play_normal);
            mProgressStatus.setVisibility(View.GONE);
        } else if ("1".equals(sectionsBean.getSection_status())) {
            mPlayStatuse.setImageResource(R.drawable.study_play_finish);
            mProgressStatus.setTextColor(context.getResources()
                    .getColor(R.color.finish_play_color));
            mProgressStatus.setText("已完成");
        } else if ("2".equals(sectionsBean.getSection_status())) {
            mPlayStatuse.setImageResource(R.drawable.study_play_on);
            mProgressStatus.setTextColor(context.getResources()
                    .getColor(R.color.test_shape));
            mProgressStatus.setText(sectionsBean.getSection_percent());
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A total_time of 0 means the section has no video, so only a toast is shown.
                if (sectionsBean.getTotal_time() != 0) {
                    if (PelladorApplication.getInstance().getSectionId() != sectionsBean.getSection_id()) {
                        // Updated before the activity starts, so rows bound later treat this
                        // section as the one playing.
                        PelladorApplication.getInstance().setSectionId(sectionsBean.getSection_id());
                        Intent chapterIntent = new Intent(MyStudyAdapter2.this.context,
                                CourseDetailActivity.class);
                        chapterIntent.putExtra("section_id", sectionsBean.getSection_id());
                        chapterIntent.putExtra("order_id", orderId);
                        MyStudyAdapter2.this.context.startActivity(chapterIntent);
                    } else {

                        // Tapping the section that is already playing opens nothing.
                        ToastHelper.ToastUtil.show("此视频已经为当前页面播放视频");
                    }
                } else {

                    ToastHelper.ToastUtil.show("此小节暂无视频");
                }

            }
        });

    }



    @Override
    public AdapterBase.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AdapterBase.BaseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.my_study_item, viewGroup, false));    }
}
