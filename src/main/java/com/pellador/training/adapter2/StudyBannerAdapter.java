/*
 * Feeds the study banner with one card per enrolled lesson, showing its schedule, progress and
 * exam actions. bindStudyItem puts each lesson in one of three states. A lesson not yet started
 * shows the days until it starts, a finished one shows its completion label, and one in progress
 * shows an animated progress bar, a study button and an optional exam or score button. A null list
 * or null entry is bound as an empty card. Lesson selection and exam starts go to
 * StudyItemListener. Score viewing and dialling the teacher start activities directly from the
 * given Context.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.mvp.view.widget.MagicProgressBar;
import com.pellador.training.mvp.view.widget.studybanner.BannerLayout;

import java.util.List;

public class StudyBannerAdapter extends RecyclerView.Adapter<StudyBannerAdapter.StudyViewHolder> {

    /**
     * May be null; getItemCount then reports one item so the empty card still appears.
     */
    private List<MyStudyRes> studyList;
    private BannerLayout.BannerListener bannerListener;
    private Context context;
    /**
     * Receives lesson taps and exam starts; it is called without a null check, so it must be
     * non-null.
     */
    private StudyItemListener callback;


    public StudyBannerAdapter(StudyItemListener callback, Context mContext, List<MyStudyRes> studyList) {

        this.context = mContext;
        this.studyList = studyList;
        this.callback = callback;
    }



    /**
     * Binds one card, with studyItem null for the empty state. Each state sets the visibility of
     * the views it uses because holders are recycled between lessons.
     */
    private void bindStudyItem(final StudyViewHolder holder, final MyStudyRes studyItem) {

        // A lesson with every section complete, such as 4 of 4, gets the finish colour. One at 3
        // of 4 gets the continue colour, and so does a null item.
        if (studyItem != null && studyItem.getSection_complete() ==
                studyItem.getSection_total()) {

            holder.progressBar.setFillColor(context.getResources().getColor(R.color.finish_color));
        } else {
            holder.progressBar.setFillColor(context.getResources().getColor(R.color.continue_color));
        }
        if (studyItem != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            // No animation runs for a total of zero, which avoids dividing by zero.
            if (studyItem.getSection_total() > 0) {
                final ObjectAnimator animator1 = ObjectAnimator.ofFloat(holder.progressBar, "percent",
                        0.0f, (studyItem.getSection_complete() / Float.parseFloat(String.valueOf(studyItem.getSection_total()))));
                animatorSet.playTogether(animator1);
                animatorSet.setDuration(600L);
                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                animatorSet.setInterpolator(new AccelerateInterpolator());
                animatorSet.start();
            }
            // Any real item hides the empty placeholder.
            holder.emptyContainer.setVisibility(View.GONE);
            // Shared by the study button and, for in-progress lessons, the whole card; both report
            // the lesson id.
            final View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onLessonSelected(studyItem.getId());
                }
            };
            holder.studyButton.setOnClickListener(clickListener);
            // Cleared first so a recycled holder drops a card-wide tap from an earlier in-progress
            // lesson; only the in-progress branch sets it again.
            holder.container.setOnClickListener(null);
            holder.lessonName.setVisibility(View.VISIBLE);
            holder.timeContainer.setVisibility(View.VISIBLE);
            holder.classContainer.setVisibility(View.VISIBLE);
            holder.courseFinish.setVisibility(View.GONE);
            holder.lessonName.setText(studyItem.getLesson_desc());
            holder.classroom.setText(studyItem.getClassroom_desc());
            holder.lessonTime.setText(studyItem.getStudy_begintime()
                    + " 至 " + studyItem.getStudy_endtime());
            // A positive duration means the lesson has not started, so the card shows the waiting
            // status, the contact button and the day count. A duration of 5 appears as a large
            // coloured 5 followed by the day character.
            if (studyItem.getStudy_duration() > 0) {
                holder.statusNo.setVisibility(View.VISIBLE);
                holder.statusIng.setVisibility(View.GONE);
                holder.statusYes.setVisibility(View.GONE);
                holder.contact.setVisibility(View.VISIBLE);
                holder.studyButton.setVisibility(View.GONE);
                holder.mockExam.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.description.setVisibility(View.VISIBLE);
                holder.descriptionTitle.setText("距离开课时间还有");
                holder.schedule.setText(Html.fromHtml("<font color=\"#F93E44\"><big>"
                        + studyItem.getStudy_duration()
                        + "</big></font>   天"));
            } else if (studyItem.getStudy_exp() == 1) {
                // study_exp of 1, checked only when the duration is not positive, marks the lesson
                // finished and shows only the completion label.
                holder.statusNo.setVisibility(View.GONE);
                holder.statusIng.setVisibility(View.GONE);
                holder.statusYes.setVisibility(View.VISIBLE);
                holder.contact.setVisibility(View.GONE);
                holder.studyButton.setVisibility(View.GONE);
                holder.seeScore.setVisibility(View.GONE);
                holder.mockExam.setVisibility(View.GONE);
                holder.courseFinish.setVisibility(View.VISIBLE);
                holder.description.setVisibility(View.GONE);
            } else {
                // The remaining case is an ongoing lesson, with the progress bar, study button and
                // section count shown.
                holder.statusNo.setVisibility(View.GONE);
                holder.statusIng.setVisibility(View.VISIBLE);
                holder.statusYes.setVisibility(View.GONE);
                holder.contact.setVisibility(View.GONE);
                holder.studyButton.setVisibility(View.VISIBLE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.mockExam.setVisibility(View.GONE);
                // Cleared because the checks below choose the click handler from this text;
                // otherwise a recycled card could keep a label from another lesson.
                holder.mockExam.setText("");

                /**课程考试（1、有考试=1。2、无考试=2））*/
                if ("2".equals(studyItem.getLesson_exam_status())) {

                    holder.mockExam.setVisibility(View.GONE);
                } else if ("1".equals(studyItem.getLesson_exam_status())) {

                    // paper_status decides the button. With "2", user_exam_status "1" gives the
                    // score label and "2" gives the exam label. "1" hides the button and "3" shows
                    // the score label. Other values leave it hidden with empty text.
                    if ("2".equals(studyItem.getPaper_status())) {
                        if ("1".equals(studyItem.getUser_exam_status())) {

                            holder.mockExam.setVisibility(View.VISIBLE);
                            holder.mockExam.setText("查看成绩");
                        } else if ("2".equals(studyItem.getUser_exam_status())) {

                            holder.mockExam.setVisibility(View.VISIBLE);
                            holder.mockExam.setText(context.getString(R.string.course_exam));
                        }
                    } else if("1".equals(studyItem.getPaper_status())) {

                        holder.mockExam.setVisibility(View.GONE);
                    } else if("3".equals(studyItem.getPaper_status())) {

                        holder.mockExam.setVisibility(View.VISIBLE);
                        holder.mockExam.setText("查看成绩");
                    }
                }

                // The handler is picked by comparing the button text set above, so these strings
                // must match the assigned labels exactly.
                if ("查看成绩".equals(holder.mockExam.getText())) {

                    holder.mockExam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Both exam actions run only when the application's isEnabled is true.
                            // Otherwise a toast is shown.
                            if (PelladorApplication.getInstance().isEnabled()) {
                                Intent intent = new Intent(context,
                                        SeePaperActivity.class);
                                // The paper id is sent as a String under "paper_id".
                                intent.putExtra("paper_id", String.valueOf(studyItem.getPaper_id()));
                                context.startActivity(intent);
                            } else {
                                ToastHelper.ToastUtil.show("正在开发中");
                            }
                        }
                    });
                } else if (context.getString(R.string.course_exam).equals(holder.mockExam.getText())) {

                    holder.mockExam.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            if (PelladorApplication.getInstance().isEnabled()) {

                                // Starting the exam is left to the callback, which receives the
                                // whole lesson.
                                callback.onExam(studyItem);

                            } else {
                                ToastHelper.ToastUtil.show("正在开发中");
                            }
                        }
                    });
                }
                holder.description.setVisibility(View.VISIBLE);
                holder.descriptionTitle.setText("进度");
                // Shows completed over total sections, for example "3/4".
                holder.schedule.setText(studyItem.getSection_complete()
                        + "/" + studyItem.getSection_total());

                // Only in-progress cards respond to a tap anywhere on the card.
                holder.container.setOnClickListener(clickListener);
            }
        } else {

            // The empty card shows only the placeholder.
            holder.contact.setVisibility(View.GONE);
            holder.studyButton.setVisibility(View.GONE);
            holder.mockExam.setVisibility(View.GONE);
            holder.statusNo.setVisibility(View.GONE);
            holder.statusIng.setVisibility(View.GONE);
            holder.statusYes.setVisibility(View.GONE);
            holder.emptyContainer.setVisibility(View.VISIBLE);
            holder.lessonName.setVisibility(View.GONE);
            holder.description.setVisibility(View.GONE);
            holder.timeContainer.setVisibility(View.GONE);
            holder.classContainer.setVisibility(View.GONE);
        }
        // Opens the dialler with the teacher's number filled in; ACTION_DIAL shows the number and
        // does not place the call.
        holder.contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + studyItem.getTeacher_phone()));
                // NEW_TASK lets the dialler start even when context is not an Activity.
                intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentPhone);
            }
        });
    }

    @Override
    public void onBindViewHolder(StudyViewHolder holder, int position) {

        // A null list and a null entry both produce the empty card.
        if (studyList != null && studyList.get(position) != null) {
            bindStudyItem(holder, studyList.get(position));
        } else {
            bindStudyItem(holder, null);
        }
    }

    @Override
    public StudyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        return new StudyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_study_banner, viewGroup, false));
    }

    public void setBannerListener(BannerLayout.BannerListener bannerListener) {

        this.bannerListener = bannerListener;
    }

    @Override
    public int getItemCount() {

        // A null list reports one item so onBindViewHolder shows the empty card; an empty list
        // shows no cards.
        if (studyList != null) {
            return studyList.size();
        } else {
            return 1;
        }
    }

    /**
     * Looks up each view once per inflated row, so binding does no view lookups.
     */
    public class StudyViewHolder extends RecyclerView.ViewHolder {

        TextView studyButton;
        TextView lessonName;
        TextView classroom;
        TextView lessonTime;
        TextView schedule;
        TextView statusYes;
        TextView statusNo;
        TextView courseFinish;
        TextView statusIng;
        TextView mockExam;
        TextView contact;
        TextView seeScore;
        TextView descriptionTitle;
        MagicProgressBar progressBar;
        LinearLayout description;
        LinearLayout container;
        RelativeLayout emptyContainer;
        LinearLayout classContainer;
        LinearLayout timeContainer;

        StudyViewHolder(View itemView) {
            super(itemView);
            studyButton = itemView.findViewById(R.id.study);
            lessonName = itemView.findViewById(R.id.lesson_name);
            classroom = itemView.findViewById(R.id.classroom);
            lessonTime = itemView.findViewById(R.id.lesson_time);
            schedule = itemView.findViewById(R.id.schedule);
            statusYes = itemView.findViewById(R.id.study_status_yes);
            statusNo = itemView.findViewById(R.id.study_status_no);
            courseFinish = itemView.findViewById(R.id.course_finish);
            statusIng = itemView.findViewById(R.id.study_status_ing);
            mockExam = itemView.findViewById(R.id.mock_exam);
            contact = itemView.findViewById(R.id.contact);
            seeScore = itemView.findViewById(R.id.see_score);
            descriptionTitle = itemView.findViewById(R.id.description_title);
            description = itemView.findViewById(R.id.description);
            emptyContainer = itemView.findViewById(R.id.empty_container);
            classContainer = itemView.findViewById(R.id.class_container);
            timeContainer = itemView.findViewById(R.id.time_container);
            container = itemView.findViewById(R.id.container);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    public interface StudyItemListener {

        /**
         * Receives the lesson id from the study button or a card tap.
         */
        void onLessonSelected(int id);

        void onPhone(String phone);

        /**
         * Called with the full lesson from the exam button.
         */
        void onExam(MyStudyRes studyItem);

        void onRefresh();
    }
}
