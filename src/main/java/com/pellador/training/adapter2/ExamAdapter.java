/*
 * Binds each ExamRes into an item_exam row and decides which badges and buttons the row shows. It
 * fills in the name, the validity period, the duration, the total score and the pass mark. The
 * exam type picks the exam or practice labels, and the paper status together with two counts picks
 * between a waiting label, a start button, a restart and see-paper pair, or a single see-paper
 * button. The user score is compared with the pass mark to pick success or fail styling and the
 * see-paper text. Start and restart taps go to ExamActionListener, while see-paper taps open
 * SeePaperActivity directly with the paper id.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ExamRes;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

import io.reactivex.annotations.NonNull;

public class ExamAdapter extends BaseRecyclerAdapter<ExamRes> {

    /**
     * Called with the row's exam when its start or restart button is tapped; the adapter itself
     * never starts an exam.
     */
    public interface ExamActionListener {
        void onExamAction(ExamRes entity);
    }

    /**
     * Shows at most one decimal place and drops a trailing zero, so "85.50" is shown as 85.5 and
     * "90.0" as 90.
     */
    private DecimalFormat decimalFormat;
    private Context context;
    private ExamActionListener listener;
    /**
     * Both click handlers call the listener without a null check, so it must be non-null before
     * any start or restart button is tapped.
     */
    public ExamAdapter(Context context, ExamActionListener listener, @NonNull List<ExamRes> mDatas) {
        super(mDatas);
        this.context = context;
        this.listener = listener;
        decimalFormat = new DecimalFormat("#.#");
    }

    /**
     * Runs each time a row is bound. Every view is looked up again and every click listener is
     * reassigned, so a recycled row acts on the exam it currently shows.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, ExamRes exam, int position) {


        TextView examName = (TextView) holder.getView(R.id.exam_name);
        TextView examTime = (TextView) holder.getView(R.id.exam_time);
        TextView examDuration = (TextView) holder.getView(R.id.exam_duration);
        TextView examTotalScore = (TextView) holder.getView(R.id.exam_total_score);
        TextView passScore = (TextView) holder.getView(R.id.pass_score);
        TextView examStatusNoStart = (TextView) holder.getView(R.id.exam_status_no_start);
        TextView examStatusFinish = (TextView) holder.getView(R.id.exam_status_finish);
        TextView examStatusUnfinish = (TextView) holder.getView(R.id.exam_status_unfinish);
        TextView examType = (TextView) holder.getView(R.id.exam_type);
        TextView practiceType = (TextView) holder.getView(R.id.practice_type);
        TextView startExam = (TextView) holder.getView(R.id.start_exam);
        TextView waitStart = (TextView) holder.getView(R.id.wait_start);
        TextView seeExamPaper = (TextView) holder.getView(R.id.see_exam_paper);

        // This container holds the restart and see-paper pair, which is shown only for status "2"
        // when the two counts differ.
        LinearLayout examContainer = (LinearLayout) holder.getView(R.id.some_exam_container);
        TextView someExamRestart = (TextView) holder.getView(R.id.some_exam_restart);
        TextView someExamSeePaper = (TextView) holder.getView(R.id.some_exam_see_paper);


        examName.setText(exam.getPaper_name_desc());
        examName.setText("         " + exam.getPaper_name_desc());

        // Type 1 gets the exam badge and exam wording. Any other value is treated as practice and
        // gets practice wording on the same two buttons.
        if (exam.getExam_type() == 1) {
            examType.setVisibility(View.VISIBLE);
            practiceType.setVisibility(View.GONE);

            someExamRestart.setBackgroundResource(R.drawable.practice_start_exam);
            someExamRestart.setText(context.getResources().getString(R.string.restart_exam));

            startExam.setBackgroundResource(R.drawable.practice_start_exam);
            startExam.setText(context.getResources().getString(R.string.start_exam));
        } else {
            practiceType.setVisibility(View.VISIBLE);
            examType.setVisibility(View.GONE);

            someExamRestart.setText(context.getResources().getString(R.string.restart_practice));

            startExam.setText(context.getResources().getString(R.string.start_practice));
        }

        // A limit value of 2 replaces the date range with a fixed label. Otherwise a begin value A
        // and an end value B are shown as "A 至 B".
        if (exam.getLimit_time() == 2) {
            examTime.setText("长期有效");
        } else {
            examTime.setText(exam.getPaper_begin_time() + " 至 " + exam.getPaper_end_time());
        }


        // The duration is compared with the string "0": "0" shows the no-limit text, while "45"
        // shows "45分钟".
        if (!"0".equals(exam.getTest_time())) {
            examDuration.setText(exam.getTest_time() + "分钟");
        } else {
            examDuration.setText(context.getResources().getString(R.string.no_limit_time));
        }

        examTotalScore.setText(exam.getSumscore());
        // A pass score of 60 is shown as "( 60分及格 )".
        passScore.setText("( " + exam.getPass_score() + "分及格 )");

        // Status "1" shows only the waiting label and hides every action button.
        if ("1".equals(exam.getPaper_status())) {
            examStatusNoStart.setVisibility(View.VISIBLE);
            examStatusFinish.setVisibility(View.GONE);
            examStatusUnfinish.setVisibility(View.GONE);

            waitStart.setVisibility(View.VISIBLE);
            examContainer.setVisibility(View.GONE);
            seeExamPaper.setVisibility(View.GONE);
            startExam.setVisibility(View.GONE);
        } else if ("3".equals(exam.getPaper_status())) {
            examStatusNoStart.setVisibility(View.GONE);
            examStatusFinish.setVisibility(View.VISIBLE);
            examStatusUnfinish.setVisibility(View.GONE);

            waitStart.setVisibility(View.GONE);
            examContainer.setVisibility(View.GONE);
            seeExamPaper.setVisibility(View.VISIBLE);
            startExam.setVisibility(View.GONE);
        } else if ("2".equals(exam.getPaper_status())) {
            examStatusNoStart.setVisibility(View.GONE);
            examStatusFinish.setVisibility(View.GONE);
            examStatusUnfinish.setVisibility(View.VISIBLE);

            // 两个按钮
            if (exam.getFact_number() == exam.getRemain_number()) {

                waitStart.setVisibility(View.GONE);
                examContainer.setVisibility(View.GONE);
                seeExamPaper.setVisibility(View.GONE);
                startExam.setVisibility(View.VISIBLE);
            } else {
                waitStart.setVisibility(View.GONE);
                examContainer.setVisibility(View.VISIBLE);
                seeExamPaper.setVisibility(View.GONE);
                startExam.setVisibility(View.GONE);
            }

        }


        // Restart goes through the same listener call as start, so the caller decides what both of
        // them do.
        someExamRestart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onExamAction(exam);
            }
        });

        // Opens the paper viewer with the id as a string extra named paper_id. Unlike the single
        // button, this one does not check for the absent label.
        someExamSeePaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, SeePaperActivity.class);
                intent.putExtra("paper_id", String.valueOf(exam.getPaper_id()));
                context.startActivity(intent);
            }
        });

        seeExamPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button's own text decides the outcome. It reads "缺考" only when the no-score
                // branch below set it, and then a toast is shown instead of the paper.
                if (!"缺考".equals(seeExamPaper.getText().toString())) {
                    Intent intent = new Intent(context, SeePaperActivity.class);
                    intent.putExtra("paper_id", String.valueOf(exam.getPaper_id()));
                    context.startActivity(intent);
                } else {
                    ToastUtil.show("该用户缺考");
                }
            }
        });

        startExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExamAction(exam);
            }
        });

        // Scores arrive as strings and are parsed as floats, so a non-numeric score or pass mark
        // makes parseFloat throw NumberFormatException. With a pass mark of 60, a score of 59.5
        // takes the fail colors and 60 takes the success colors, because the test is >=.
        if (!CheckUtils.isNullOrEmpty(exam.getUser_score())) {

            if (Float.parseFloat(exam.getUser_score()) >= Float.parseFloat(exam.getPass_score())) {

                // Both see-paper buttons get the same styling, since the status alone decides
                // which of them is visible.
                someExamSeePaper.setBackgroundResource(R.drawable.pass_exam_see_test_paper);
                someExamSeePaper.setTextColor(context.getResources().getColor(R.color.success_color));

                seeExamPaper.setBackgroundResource(R.drawable.pass_exam_see_test_paper);
                seeExamPaper.setTextColor(context.getResources().getColor(R.color.success_color));

            } else {

                someExamSeePaper.setTextColor(context.getResources().getColor(R.color.fail_test_paper_color));
                someExamSeePaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);

                seeExamPaper.setTextColor(context.getResources().getColor(R.color.fail_test_paper_color));
                seeExamPaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);
            }

            // Only scores that contain a dot go through decimalFormat, so "88.0" is shown as 88
            // while "88" is shown unchanged.
            if (exam.getUser_score().contains(".")) {
                someExamSeePaper.setText("查看试卷 (" + decimalFormat.format(Float.parseFloat(exam.getUser_score())) + "分)");
                seeExamPaper.setText("查看试卷 (" + decimalFormat.format(Float.parseFloat(exam.getUser_score())) + "分)");
            } else {
                someExamSeePaper.setText("查看试卷 (" + exam.getUser_score() + "分)");
                seeExamPaper.setText("查看试卷 (" + exam.getUser_score() + "分)");
            }


        } else {
            // With no score, a finished paper with equal counts is marked "缺考". Every other case
            // shows a score of 0.
            if ("3".equals(exam.getPaper_status())) {

                if (exam.getFact_number() == exam.getRemain_number()) {

                    someExamSeePaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);
                    someExamSeePaper.setText("缺考");

                    seeExamPaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);
                    seeExamPaper.setText("缺考");
                } else {
                    someExamSeePaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);
                    someExamSeePaper.setText("查看试卷 (0分)");

                    seeExamPaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);
                    seeExamPaper.setText("查看试卷 (0分)");
                }

            } else {
                someExamSeePaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);
                someExamSeePaper.setText("查看试卷 (0分)");

                seeExamPaper.setBackgroundResource(R.drawable.fail_exam_see_test_paper);
                seeExamPaper.setText("查看试卷 (0分)");
            }

        }
    }

    /**
     * Inflates item_exam without attaching it to parent, leaving attachment to the RecyclerView.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam, parent, false);
        return new BaseViewHolder(view);
    }
}
