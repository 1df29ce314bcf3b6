/*
 * Shows enrolled lessons, each row drawn in one of three states chosen from the item: not started
 * (study_duration above zero), finished (study_exp equal to 1), or in progress. Each state sets
 * which status badges, buttons, progress bar and description block are visible, and whether the
 * row container opens MyStudyActivity. In the in-progress state the exam button's label is chosen
 * from three status strings, and its click handler is then picked by comparing that label. The
 * contact and study buttons get their listeners whatever the state.
 */
package com.pellador.training.adapter2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.MyStudyActivity;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.mvp.view.widget.MagicProgressBar;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class StudyListAdapter extends BaseRecyclerAdapter<MyStudyRes> {

    private Context context;

    public StudyListAdapter(Context context, @NonNull List<MyStudyRes> list) {
        super(list);
        this.context = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_list, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    protected void bindItem(final BaseViewHolder holder, final MyStudyRes item, int position) {

        // Shared by the study button and, in the in-progress state, the whole row container. Both
        // open MyStudyActivity with the item id.
        View.OnClickListener actionClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,MyStudyActivity.class);
                intent.putExtra("id",item.getId());
                context.startActivity(intent);
            }
        };

        TextView study = holder.findView(R.id.study);
        TextView lessonName = holder.findView(R.id.lesson_name);
        TextView classroom = holder.findView(R.id.classroom);
        TextView lessonTime = holder.findView(R.id.lesson_time);
        TextView schedule = holder.findView(R.id.schedule);
        TextView statusYes = holder.findView(R.id.study_status_yes);
        TextView statusNo = holder.findView(R.id.study_status_no);
        TextView courseFinish = holder.findView(R.id.course_finish);
        TextView statusIng = holder.findView(R.id.study_status_ing);
        TextView mockExam = holder.findView(R.id.mock_exam);
        TextView contact = holder.findView(R.id.contact);
        TextView seeScore = holder.findView(R.id.see_score);
        TextView descriptionTitle = holder.findView(R.id.description_title);
        LinearLayout description = holder.findView(R.id.description);
        LinearLayout container = holder.findView(R.id.container);
        MagicProgressBar progressBar = holder.findView(R.id.progress_bar);


        lessonName.setText(item.getLesson_desc());
        classroom.setText(item.getClassroom_desc());
        lessonTime.setText(item.getStudy_begintime() + " " + "至 " + item.getStudy_endtime());

       //进度条
        if (item.getSection_complete() == item.getSection_total()) {
            // The finish colour is used only when every section is complete, e.g. 8 of 8; 7 of 8
            // uses the continue colour.
            progressBar.setFillColor(context.getResources().getColor(R.color.finish_color));
        } else {
            progressBar.setFillColor(context.getResources().getColor(R.color.continue_color));
        }
        // The bar animates from 0 to the completed fraction over 600 ms with acceleration. It
        // restarts from zero each time the row is bound, and it runs even in states where the bar
        // is hidden below.
        AnimatorSet animatorSet = new AnimatorSet();

        float mFrom = 0;
        // The cast makes this float division, so 3 of 4 sections gives 0.75. A total of 0 gives
        // NaN when complete is also 0, and Infinity otherwise.
        float mTo = ((float) item.getSection_complete() / item.getSection_total());
        // ObjectAnimator writes the value through the bar's percent property, so MagicProgressBar
        // needs a matching setPercent(float) setter.
        ObjectAnimator anim = ObjectAnimator.ofFloat(progressBar, "percent", mFrom, mTo);
        animatorSet.playTogether(anim);
        animatorSet.setDuration(600);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();



        // Not started: shows the contact button and a countdown of study_duration days, and hides
        // the progress bar and study button. The row click is cleared so a recycled row from an
        // in-progress item no longer opens MyStudyActivity.
        if (item.getStudy_duration() > 0) {

            statusNo.setVisibility(View.VISIBLE);
            statusIng.setVisibility(View.GONE);
            statusYes.setVisibility(View.GONE);
            contact.setVisibility(View.VISIBLE);
            study.setVisibility(View.GONE);
            mockExam.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            courseFinish.setVisibility(View.GONE);
            container.setOnClickListener(null);
            description.setVisibility(View.VISIBLE);
            descriptionTitle.setText("距离开课时间还有");
            // The day count is drawn red and enlarged through Html.fromHtml, followed by the 天
            // unit; a duration of 5 shows a large red 5, then 天.
            schedule.setText(Html.fromHtml("<font color=\"#F93E44\">" + "<big>" + item.getStudy_duration()+ "</big></font>"+"   天"));

        } else if (item.getStudy_exp() == 1) {
            // Finished: shows the finished badge and course-finish view, hides the description
            // block and the exam button, and removes the row click.
            statusNo.setVisibility(View.GONE);
            statusIng.setVisibility(View.GONE);
            statusYes.setVisibility(View.VISIBLE);
            contact.setVisibility(View.GONE);
            study.setVisibility(View.GONE);
            mockExam.setText("查看成绩");
            mockExam.setVisibility(View.GONE);
            seeScore.setVisibility(View.GONE);
            courseFinish.setVisibility(View.VISIBLE);
            container.setOnClickListener(null);
            description.setVisibility(View.GONE);

        } else {
            // In progress: the whole row opens MyStudyActivity, the progress bar and study button
            // are shown, and the schedule reads completed/total, e.g. 3/8.
            statusNo.setVisibility(View.GONE);
            statusIng.setVisibility(View.VISIBLE);
            statusYes.setVisibility(View.GONE);
            contact.setVisibility(View.GONE);
            study.setVisibility(View.VISIBLE);
            mockExam.setVisibility(View.GONE);
            // The label is cleared first so that, when no status combination below matches, the
            // label checks further down match neither handler.
            mockExam.setText("");
            description.setVisibility(View.VISIBLE);
            descriptionTitle.setText("进度");
            container.setOnClickListener(actionClickListener);
            progressBar.setVisibility(View.VISIBLE);
            courseFinish.setVisibility(View.GONE);

            schedule.setText(item.getSection_complete() + "/" + item.getSection_total());
            // Status "2" hides the button. With lesson status "1", paper "2" shows either the
            // score or the course exam, depending on the user's exam status. Paper "1" hides it
            // and paper "3" shows the score. Any other combination keeps the button hidden and
            // its label empty, as set above.
            if ("2".equals(item.getLesson_exam_status())) {
                mockExam.setVisibility(View.GONE);
            } else if ("1".equals(item.getLesson_exam_status()) && "2".equals(item.getPaper_status())) {
                if ("1".equals(item.getUser_exam_status())) {
                    mockExam.setVisibility(View.VISIBLE);
                    mockExam.setText("查看成绩");
                }else if("2".equals(item.getUser_exam_status())){
                    mockExam.setVisibility(View.VISIBLE);
                    mockExam.setText("课程考试");
                }
            } else if ("1".equals(item.getLesson_exam_status()) && "1".equals(item.getPaper_status())) {
                mockExam.setVisibility(View.GONE);
            } else if ("1".equals(item.getLesson_exam_status()) && "3".equals(item.getPaper_status())) {
                mockExam.setVisibility(View.VISIBLE);
                mockExam.setText("查看成绩");
            }

            // The handler is picked by the label just set. 查看成绩 opens SeePaperActivity, and a
            // label equal to the course_exam string resource opens FormalExamActivity. Both pass
            // paper_id as a string.
            if ("查看成绩".equals(mockExam.getText())){
                mockExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // When isEnabled() is false, a tap only shows a toast and opens no screen.
                        if (PelladorApplication.getInstance().isEnabled()) {
                            Intent intent1 = new Intent(context, SeePaperActivity.class);
                            intent1.putExtra("paper_id", String.valueOf(item.getPaper_id()));
                            context.startActivity(intent1);
                        } else {
                            ToastHelper.show("正在开发中");
                        }
                    }
                });
            }else if (context.getString(R.string.course_exam).equals(mockExam.getText())){
                mockExam.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (PelladorApplication.getInstance().isEnabled()) {
                            Intent intent = new Intent(context, FormalExamActivity.class);
                            intent.putExtra("paper_id", String.valueOf(item.getPaper_id()));
                            context.startActivity(intent);
                        } else {
                            ToastHelper.show("正在开发中");
                        }
                    }
                });
            }

        }

        // Set in every state, but the study button is hidden in the not-started and finished
        // states, so taps reach it only while a lesson is in progress.
        study.setOnClickListener(actionClickListener);
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the teacher's number filled in rather than
                // placing the call. FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is
                // not an Activity.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + item.getTeacher_phone()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });

    }
}
