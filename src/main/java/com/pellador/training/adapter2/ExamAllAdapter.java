/*
 * Renders the full answer review of an exam, one row per question, using a single layout whose
 * widget groups are shown or hidden by the question's type code. Each bind wires three click
 * handlers: the analysis header toggles the explanation, the collect area flips the collect flag
 * stored on the data object and reports it, and the error area reports an error. The owner
 * receives those events through ExamAllItemListener. getItemViewType returns the position, so each
 * row has its own view type and a holder is only reused for the same position.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ExamAllItemRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

/**
 * 全部试题的adapter
 */

public class ExamAllAdapter extends BaseRecyclerAdapter<ExamAllItemRes> {
    /**
     * Used to resolve the colors and strings applied during binding.
     */
    private Context context;
    /**
     * Called on every collect or error tap, so it must be non-null once rows can be clicked.
     */
    private ExamAllItemListener listener;

    /**
     * The listener receives collect and error-report taps for every row. The list goes to the base
     * adapter, and each element is bound by bindItem.
     */
    public ExamAllAdapter(ExamAllItemListener listener,Context context, @NonNull List<ExamAllItemRes> list) {
        super(list);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Binds one question row. The shared layout holds every type's widgets, and the question_type
     * code decides which groups are shown. Type "3" and type "5" read options at indexes 0 and 1,
     * so those questions need at least two options; rows C to E show only the options that exist.
     */
    @Override
    protected void bindItem(BaseViewHolder holder,ExamAllItemRes res,int position) {
        //老师批语的内容
        LinearLayout teacherCommentsContainer = (LinearLayout)holder.findView(R.id.teacher_comments_container);
        TextView teacherComments = (TextView)holder.findView(R.id.teacher_comments);
        ImageView analysisIcon = (ImageView)holder.findView(R.id.analysis_icon);
        ImageView questionImage = (ImageView)holder.findView(R.id.question_image);
        ImageView collectIcon = (ImageView)holder.findView(R.id.collect_icon);
        ImageView chooseTrueFalseCorrect = (ImageView)holder.findView(R.id.choose_true_false_correct);
        ImageView shortAnswerIcon = (ImageView)holder.findView(R.id.short_answer_icon);
        TextView analysisContent = (TextView)holder.findView(R.id.analysis_content);
        TextView analysisTitle = (TextView)holder.findView(R.id.analysis_title);
        TextView mineAnswer = (TextView)holder.findView(R.id.mine_answer);
        TextView shortMineAnswer = (TextView)holder.findView(R.id.short_mine_answer);
        TextView shortMineScore = (TextView)holder.findView(R.id.short_mine_score);
        TextView shortCorrectAnswer = (TextView)holder.findView(R.id.short_correct_answer);
        TextView correctAnswer = (TextView)holder.findView(R.id.correct_answer);
        TextView correctRate = (TextView)holder.findView(R.id.correct_rate);
        TextView shortCorrectRate = (TextView)holder.findView(R.id.short_correct_rate);
        TextView mineScore = (TextView)holder.findView(R.id.mine_score);
        TextView questionType = (TextView)holder.findView(R.id.question_type);
        TextView questionContent = (TextView)holder.findView(R.id.question_content);
        LinearLayout analysisTitleContainer = (LinearLayout)holder.findView(R.id.analysis_title_container);
        LinearLayout shortAnswerContainer = (LinearLayout)holder.findView(R.id.short_answer_container);
        RelativeLayout questionSelectContainer = (RelativeLayout)holder.findView(R.id.question_select_container);
        LinearLayout questionDescContainer = (LinearLayout)holder.findView(R.id.question_desc_container);
        LinearLayout collectContainer = (LinearLayout)holder.findView(R.id.collect_container);
        LinearLayout errorContainer = (LinearLayout)holder.findView(R.id.error_container);
        RelativeLayout shortIconContainer = (RelativeLayout)holder.findView(R.id.short_icon_container);
        LinearLayout chooseA = (LinearLayout)holder.findView(R.id.choose_a);
        LinearLayout chooseB = (LinearLayout)holder.findView(R.id.choose_b);
        LinearLayout chooseC = (LinearLayout)holder.findView(R.id.choose_c);
        LinearLayout chooseD = (LinearLayout)holder.findView(R.id.choose_d);
        LinearLayout chooseE = (LinearLayout)holder.findView(R.id.choose_e);
        TextView chooseAContent = (TextView)holder.findView(R.id.choose_a_content);
        TextView chooseBContent = (TextView)holder.findView(R.id.choose_b_content);
        TextView chooseCContent = (TextView)holder.findView(R.id.choose_c_content);
        TextView chooseDContent = (TextView)holder.findView(R.id.choose_d_content);
        TextView chooseEContent = (TextView)holder.findView(R.id.choose_e_content);
        //试题解析内容隐藏
        analysisContent.setVisibility(View.GONE);
        analysisIcon.setImageResource(R.drawable.analysis_bottom);
        //判题对错
        TextView correction = (TextView)holder.findView(R.id.correction);
        // Toggles by reading the current visibility. A visible explanation collapses and shows the
        // down arrow; anything else expands and shows the up arrow.
        analysisTitleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(analysisContent.getVisibility()==View.VISIBLE){
                    analysisContent.setVisibility(View.GONE);
                    analysisIcon.setImageResource(R.drawable.analysis_bottom);
                }else{
                    analysisContent.setVisibility(View.VISIBLE);
                    analysisIcon.setImageResource(R.drawable.analysis_top);
                }
            }
        });
        // "2" means not collected. From "2" the tap shows the collected icon, reports "1" and
        // stores "1". From any other value, null included, it shows the uncollected icon, reports
        // "2" and stores "2". The listener runs before res is updated, so during the call the
        // object still holds the old state. Storing the new state makes the next tap reverse it.
        collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("2".equals(res.getQuestion_collect())){
                    collectIcon.setImageResource(R.drawable.collect);
                    //收藏操作
                    listener.onCollectChanged(res,position,"1");
                    ToastUtil.show("已收藏");
                    res.setQuestion_collect("1");
                }else{
                    collectIcon.setImageResource(R.drawable.un_collect);
                    //取消收藏操作
                    listener.onCollectChanged(res,position,"2");
                    ToastUtil.show("已取消收藏");
                    res.setQuestion_collect("2");
                }

            }
        });
        // Every tap passes a fixed third argument of "1", whatever the collect state is.
        errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //报错操作

                listener.onErrorReport(res,position,"1");
            }
        });
        // Type codes, going by the branch comments: "3" single choice, "5" multiple choice, "7"
        // short answer, "9" case analysis, "1" true/false. Any other code matches no branch. The
        // type-specific widgets then keep the visibility and text they already had, and
        // questionType is not set.
        if ("3".equals(res.getQuestion_type())) {
                //单选题
                questionType.setText("单选题" + res.getQuestion_score() + "分");
                questionSelectContainer.setVisibility(View.VISIBLE);
                chooseA.setVisibility(View.VISIBLE);
                chooseB.setVisibility(View.VISIBLE);
                // Example: with four options, rows C and D are visible and E stays hidden. With
                // three options, only C is added to A and B.
                chooseC.setVisibility(res.getQuestion_options().size()>2?View.VISIBLE:View.GONE);
                chooseD.setVisibility(res.getQuestion_options().size()>3?View.VISIBLE:View.GONE);
                chooseE.setVisibility(View.GONE);
                // Choice types hide the short-answer icon area and use the single mark beside the
                // options instead.
                shortIconContainer.setVisibility(View.GONE);
                chooseTrueFalseCorrect.setVisibility(View.VISIBLE);
                // A missing or empty result, or the value "2", counts as wrong and gets the error
                // mark and the fail color. Any other value gets the correct mark and the success
                // color.
                if(CheckUtils.isNullOrEmpty(res.getUser_correct())||"2".equals(res.getUser_correct())){
                    chooseTrueFalseCorrect.setImageResource(R.drawable.error_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.fail_score_color));
                }else{
                    chooseTrueFalseCorrect.setImageResource(R.drawable.correct_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.success_color));
                }
                // Choice types show the my-answer and correct-answer block and hide the
                // short-answer block. The open-question branches below do the reverse.
                shortAnswerContainer.setVisibility(View.GONE);
                questionDescContainer.setVisibility(View.VISIBLE);
                // Choice questions show the chosen option letters from user_answer_options. The
                // true/false branch uses user_answer instead.
                mineAnswer.setText(res.getUser_answer_options());
                correctAnswer.setText(res.getQuestion_answer());
                // Each option row reads as the option label followed directly by its text, with no
                // separator.
                chooseAContent.setText(res.getQuestion_options().get(0).getItem_option()+res.getQuestion_options().get(0).getItem_content());
                chooseBContent.setText(res.getQuestion_options().get(1).getItem_option()+res.getQuestion_options().get(1).getItem_content());
                if(res.getQuestion_options().size()>2){
                    chooseCContent.setText(res.getQuestion_options().get(2).getItem_option()+res.getQuestion_options().get(2).getItem_content());
                }
                if(res.getQuestion_options().size()>3){
                    chooseDContent.setText(res.getQuestion_options().get(3).getItem_option()+res.getQuestion_options().get(3).getItem_content());
                }
                // A fifth option shows row E again; with four or fewer, its text is cleared.
                // Options beyond the fifth are not displayed.
                if(res.getQuestion_options().size()>4){
                    chooseE.setVisibility(View.VISIBLE);
                    chooseEContent.setText(res.getQuestion_options().get(4).getItem_option()+res.getQuestion_options().get(4).getItem_content());
                }else{
                    chooseEContent.setText("");
                }
                //正确率
                correctRate.setText(res.getQuestion_rate() + "%");

        } else if ("5".equals(res.getQuestion_type())) {
                //多选题
                questionType.setText("多选题"+res.getQuestion_score()+"分");
                questionSelectContainer.setVisibility(View.VISIBLE);
                chooseA.setVisibility(View.VISIBLE);
                chooseB.setVisibility(View.VISIBLE);
                chooseC.setVisibility(res.getQuestion_options().size()>2?View.VISIBLE:View.GONE);
                chooseD.setVisibility(res.getQuestion_options().size()>3?View.VISIBLE:View.GONE);
                chooseE.setVisibility(View.GONE);
                // Row E is hidden just above and shown again here when a fifth option exists,
                // which is the same rule as in the single-choice branch.
                if(res.getQuestion_options().size()>4){
                    chooseE.setVisibility(View.VISIBLE);
                }
                shortIconContainer.setVisibility(View.GONE);
                chooseTrueFalseCorrect.setVisibility(View.VISIBLE);
                if(CheckUtils.isNullOrEmpty(res.getUser_correct())||"2".equals(res.getUser_correct())){
                    chooseTrueFalseCorrect.setImageResource(R.drawable.error_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.fail_score_color));
                }else{
                    chooseTrueFalseCorrect.setImageResource(R.drawable.correct_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.success_color));
                }
                shortAnswerContainer.setVisibility(View.GONE);
                questionDescContainer.setVisibility(View.VISIBLE);
                mineAnswer.setText(res.getUser_answer_options());
                correctAnswer.setText(res.getQuestion_answer());
                chooseAContent.setText(res.getQuestion_options().get(0).getItem_option()+res.getQuestion_options().get(0).getItem_content());
                chooseBContent.setText(res.getQuestion_options().get(1).getItem_option()+res.getQuestion_options().get(1).getItem_content());
                if(res.getQuestion_options().size()>2){
                    chooseCContent.setText(res.getQuestion_options().get(2).getItem_option()+res.getQuestion_options().get(2).getItem_content());
                }
                if(res.getQuestion_options().size()>3){
                    chooseDContent.setText(res.getQuestion_options().get(3).getItem_option()+res.getQuestion_options().get(3).getItem_content());
                }
                if(res.getQuestion_options().size()>4){
                    chooseE.setVisibility(View.VISIBLE);
                    chooseEContent.setText(res.getQuestion_options().get(4).getItem_option()+res.getQuestion_options().get(4).getItem_content());
                }else{
                        chooseEContent.setText("");
                }
                //正确率
                correctRate.setText(res.getQuestion_rate() + "%");

        } else if ("7".equals(res.getQuestion_type())) {
                //简答题
                questionType.setText("简答题"+res.getQuestion_score()+"分");
                // Open questions hide the option block and the true/false mark, and use the
                // short-answer container with its own icon instead.
                questionSelectContainer.setVisibility(View.GONE);
                shortIconContainer.setVisibility(View.VISIBLE);
                chooseTrueFalseCorrect.setVisibility(View.GONE);
                // Same wrong/right rule as the choice types, but the mark goes on shortAnswerIcon.
                if(CheckUtils.isNullOrEmpty(res.getUser_correct())||"2".equals(res.getUser_correct())){
                    shortAnswerIcon.setImageResource(R.drawable.error_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.fail_score_color));
                }else{
                    shortAnswerIcon.setImageResource(R.drawable.correct_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.success_color));
                }
                shortAnswerContainer.setVisibility(View.VISIBLE);
                questionDescContainer.setVisibility(View.GONE);
                // The score is colored as a success only when the user's score is present and
                // equals the question's score as a string. Example: question "10" with user "10"
                // gets the success color, while user "6" or an empty value gets the fail color.
                if(!CheckUtils.isNullOrEmpty(res.getQuestion_user_score())&&res.getQuestion_score().equals(res.getQuestion_user_score())){
                    shortMineScore.setTextColor(context.getResources().getColor(R.color.success_color));
                }else{
                    shortMineScore.setTextColor(context.getResources().getColor(R.color.fail_score_color));
                }
                // The unit character is appended directly to the raw score value.
                shortMineScore.setText(res.getQuestion_user_score()+"分");
                // Open questions show the reference answer next to the user's free text from
                // user_answer.
                shortCorrectAnswer.setText(res.getQuestion_answer());
                shortMineAnswer.setText(res.getUser_answer());
                shortCorrectRate.setText(res.getQuestion_rate()+"%");
                // Teacher comments appear only when review text is present. Otherwise the
                // container is hidden, so the text from an earlier bind cannot stay visible.
                if(!CheckUtils.isNullOrEmpty(res.getQuestion_review())){
                    //只在存在时才显示
                    teacherCommentsContainer.setVisibility(View.VISIBLE);
                    teacherComments.setText(res.getQuestion_review());
                }else{
                    teacherCommentsContainer.setVisibility(View.GONE);
                }

        } else if ("9".equals(res.getQuestion_type())) {
                //案例分析题
                questionType.setText("案例分析题"+res.getQuestion_score()+"分");
                // Case analysis questions bind the same short-answer widgets and fields as type
                // "7".
                questionSelectContainer.setVisibility(View.GONE);
                shortIconContainer.setVisibility(View.VISIBLE);
                chooseTrueFalseCorrect.setVisibility(View.GONE);
                if(CheckUtils.isNullOrEmpty(res.getUser_correct())||"2".equals(res.getUser_correct())){
                    shortAnswerIcon.setImageResource(R.drawable.error_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.fail_score_color));
                }else{
                    shortAnswerIcon.setImageResource(R.drawable.correct_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.success_color));
                }
                shortAnswerContainer.setVisibility(View.VISIBLE);
                questionDescContainer.setVisibility(View.GONE);
                shortMineScore.setText(res.getQuestion_user_score()+"分");
                shortCorrectAnswer.setText(res.getQuestion_answer());
                shortMineAnswer.setText(res.getUser_answer());
                shortCorrectRate.setText(res.getQuestion_rate()+"%");
                if(!CheckUtils.isNullOrEmpty(res.getQuestion_review())){
                    //只在存在时才显示
                    teacherCommentsContainer.setVisibility(View.VISIBLE);
                    teacherComments.setText(res.getQuestion_review());
                }else{
                    teacherCommentsContainer.setVisibility(View.GONE);
                }

        } else if ("1".equals(res.getQuestion_type())) {
                //判断题
                questionType.setText("判断题"+res.getQuestion_score()+"分");
                // True/false questions show only rows A and B.
                questionSelectContainer.setVisibility(View.VISIBLE);
                chooseA.setVisibility(View.VISIBLE);
                chooseB.setVisibility(View.VISIBLE);
                chooseC.setVisibility(View.GONE);
                chooseD.setVisibility(View.GONE);
                chooseE.setVisibility(View.GONE);
                shortIconContainer.setVisibility(View.GONE);
                chooseTrueFalseCorrect.setVisibility(View.VISIBLE);
                if(CheckUtils.isNullOrEmpty(res.getUser_correct())||"2".equals(res.getUser_correct())){
                    chooseTrueFalseCorrect.setImageResource(R.drawable.error_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.fail_score_color));
                }else{
                    chooseTrueFalseCorrect.setImageResource(R.drawable.correct_mark);
                    mineAnswer.setTextColor(context.getResources().getColor(R.color.success_color));
                }
                shortAnswerContainer.setVisibility(View.GONE);
                questionDescContainer.setVisibility(View.VISIBLE);
                mineAnswer.setText(res.getUser_answer());
                correctAnswer.setText(res.getQuestion_answer());
                // The two choices are fixed labels and are not read from question_options, so this
                // branch does not depend on the option list.
                chooseAContent.setText("对");
                chooseBContent.setText("错");
                // The C to E text views are hidden as well as their rows above.
                chooseCContent.setVisibility(View.GONE);
                chooseDContent.setVisibility(View.GONE);
                chooseEContent.setVisibility(View.GONE);
                correctRate.setText(res.getQuestion_rate()+"%");
        }
        //题目显示
        questionContent.setText((position+1) + "、"+res.getQuestion_name());
        //图片显示
        if(!CheckUtils.isNullOrEmpty(res.getQuestion_image_path())){
            //不为空
            questionImage.setVisibility(View.VISIBLE);
            // The image loads only when a path exists. Without one, the view is removed from the
            // layout.
            ImageLoader.getInstance().display(res.getQuestion_image_path(),questionImage);
        }else{
            //为空
            questionImage.setVisibility(View.GONE);
        }

        // With a note, the explanation is left-aligned. Without one, the header is hidden, so the
        // toggle cannot be reached, and the content gets a centered placeholder string.
        if(!CheckUtils.isNullOrEmpty(res.getQuestion_note())){
            //不为空的话显示
            analysisContent.setGravity(Gravity.LEFT);
            analysisContent.setText(res.getQuestion_note());
        }else{
            analysisTitleContainer.setVisibility(View.GONE);
            analysisContent.setGravity(Gravity.CENTER);
            analysisContent.setText(context.getString(R.string.analysis_empty));
        }

        //收藏状态的更新。
        if("2".equals(res.getQuestion_collect())){
            //未收藏
            collectIcon.setImageResource(R.drawable.un_collect);

        }else{
            //已收藏
            collectIcon.setImageResource(R.drawable.collect);
        }
    }

    /**
     * viewType is ignored. Every row inflates the same layout, and bindItem decides what is shown.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent,int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_all,parent,false);
        return new BaseViewHolder(view);
    }

    /**
     * Returning the position gives each row a distinct view type, so a holder bound for one
     * question is never rebound to another and the pool cannot share holders between rows.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Both callbacks get the question object, its adapter position and a state string.
     * onErrorReport always receives "1" from this adapter.
     */
    public interface ExamAllItemListener{
        //当收藏发生了改变的时候
        void onCollectChanged(ExamAllItemRes res,int position,String collectState);
        //当报错按钮点击的时候
        void onErrorReport(ExamAllItemRes res,int position,String collectState);
    }
}
