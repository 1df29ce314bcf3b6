/*
 * Shows the review of an exam's wrongly answered questions, one card per ExamAllItemRes. Each card
 * shows the question type and score, the options, the user's answer, the correct answer, the
 * correct rate, an optional image and a collapsible analysis. The question_type string chooses the
 * layout: "3" single choice, "5" multiple choice, "1" true/false, "7" short answer and "9" case
 * analysis. Collect and error taps are sent to an ExamActionListener, and a collect tap also
 * updates the model's collect flag. Running sort counters kept in fields carry over between binds,
 * so their values depend on the order in which rows are bound.
 */
package com.pellador.training.adapter2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ExamAllItemRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class ExamWrongAdapter extends BaseRecyclerAdapter<ExamAllItemRes> {
    private Context context;
    /**
     * Receives collect toggles and error reports together with the item and its adapter position.
     */
    private ExamActionListener listener;
    /**
     * The same list object that is handed to the base adapter.
     */
    private List<ExamAllItemRes> examList;
    /**
     * rankNumber is the question's rank offset by the sort numbers of the question types before
     * it. The other four fields hold the last sort number seen for single choice, multiple choice,
     * true/false and short answer questions. These counters are overwritten on each bind of the
     * matching type.
     */
    private int rankNumber = 0;
    private int singleSortNumber = 0;
    private int multiSortNumber = 0;
    private int judgeSortNumber = 0;
    private int shortSortNumber = 0;

    /**
     * The listener and context must be set, since click handlers and the score colours use them.
     */
    public ExamWrongAdapter(ExamActionListener listener, Context context, @androidx.annotation.NonNull List<ExamAllItemRes> list) {
        super(list);
        this.context = context;
        this.listener = listener;
        this.examList = list;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final ExamAllItemRes res, final int position) {

        LinearLayout teacherCommentsContainer = holder.getView(R.id.teacher_comments_container);
        TextView teacherComments = holder.getView(R.id.teacher_comments);
        final ImageView analysisIcon = holder.getView(R.id.analysis_icon);
        ImageView questionImage = holder.getView(R.id.question_image);
        final ImageView collectIcon = holder.getView(R.id.collect_icon);
        final TextView analysisContent = holder.getView(R.id.analysis_content);

        TextView analysisTitle = holder.getView(R.id.analysis_title);

        TextView shortMineScore = holder.getView(R.id.short_mine_score);
        TextView mineAnswer = holder.getView(R.id.mine_answer);
        TextView shortMineAnswer = holder.getView(R.id.short_mine_answer);
        TextView shortCorrectAnswer = holder.getView(R.id.short_correct_answer);
        TextView correctAnswer = holder.getView(R.id.correct_answer);
        TextView correctRate = holder.getView(R.id.correct_rate);
        TextView shortCorrectRate = holder.getView(R.id.short_correct_rate);
        TextView mineScore = holder.getView(R.id.mine_score);
        TextView questionContent = holder.getView(R.id.question_content);
        TextView questionType = holder.getView(R.id.question_type);
        LinearLayout analysisTitleContainer = holder.getView(R.id.analysis_title_container);
        LinearLayout shortAnswerContainer = holder.getView(R.id.short_answer_container);
        LinearLayout questionSelectContainer = holder.getView(R.id.question_select_container);
        LinearLayout questionDescContainer = holder.getView(R.id.question_desc_container);
        LinearLayout collectContainer = holder.getView(R.id.collect_container);
        LinearLayout errorContainer = holder.getView(R.id.error_container);
        TextView correctionView = holder.getView(R.id.correction);
        LinearLayout chooseA = holder.getView(R.id.choose_a);
        LinearLayout chooseB = holder.getView(R.id.choose_b);
        LinearLayout chooseC = holder.getView(R.id.choose_c);
        LinearLayout chooseD = holder.getView(R.id.choose_d);
        LinearLayout chooseE = holder.getView(R.id.choose_e);
        TextView chooseAContent = holder.getView(R.id.choose_a_content);
        TextView chooseBContent = holder.getView(R.id.choose_b_content);
        TextView chooseCContent = holder.getView(R.id.choose_c_content);
        TextView chooseDContent = holder.getView(R.id.choose_d_content);
        TextView chooseEContent = holder.getView(R.id.choose_e_content);

        // The analysis always starts collapsed with the down arrow on each bind, whatever state
        // the card was left in.
        analysisContent.setVisibility(View.GONE);
        analysisIcon.setImageResource(R.drawable.analysis_bottom);
        // Tapping the analysis title switches the content between shown and hidden, and flips the
        // arrow icon to match.
        analysisTitleContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (analysisContent.getVisibility() == View.VISIBLE) {
                    analysisContent.setVisibility(View.GONE);
                    analysisIcon.setImageResource(R.drawable.analysis_bottom);
                } else {
                    analysisContent.setVisibility(View.VISIBLE);
                    analysisIcon.setImageResource(R.drawable.analysis_top);
                }
            }
        });

        // A collect flag of "2" means not collected. A tap sends the new flag ("1" or "2") to the
        // listener, shows a toast and writes the flag back into the item. Writing it back makes
        // the icon chosen at the end of bindItem match after a rebind.
        collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(res.getQuestion_collect())) {
                    collectIcon.setImageResource(R.drawable.collect);
                    listener.onCollectChanged(res, position, "1");
                    ToastUtil.show("已收藏");
                    res.setQuestion_collect("1");
                } else {
                    collectIcon.setImageResource(R.drawable.un_collect);
                    listener.onCollectChanged(res, position, "2");
                    ToastUtil.show("已取消收藏");
                    res.setQuestion_collect("2");
                }
            }
        });
        // Error reports always carry the type "1".
        errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onErrorClick(res, position, "1");
            }
        });
        // Only these five type codes are handled. For any other code, no branch runs, so container
        // visibility and answer texts keep whatever the layout or an earlier bind left.
        if ("3".equals(res.getQuestion_type())) {
            // 单选
            questionType.setText("单选题" + res.getQuestion_score() + "分");
            questionSelectContainer.setVisibility(View.VISIBLE);
            // rankno and sort_number must be numeric strings, or parseInt throws
            // NumberFormatException during binding. Single choice questions come first, so their
            // rank has no offset.
            rankNumber = Integer.parseInt(res.getQuestion_rankno());
            singleSortNumber = Integer.parseInt(res.getQuestion_sort_number());
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            // Rows C and D are shown only when the option list has more than two or three entries.
            chooseC.setVisibility(res.getQuestion_options().size() > 2 ? View.VISIBLE : View.GONE);
            chooseD.setVisibility(res.getQuestion_options().size() > 3 ? View.VISIBLE : View.GONE);
            // Row E is hidden first and shown again below only when a fifth option exists.
            chooseE.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.GONE);
            questionDescContainer.setVisibility(View.VISIBLE);
            // Choice questions show the user's selected options, while true/false and written
            // answers use getUser_answer.
            mineAnswer.setText(res.getUser_answer_options());
            correctAnswer.setText(res.getQuestion_answer());

            // Single and multiple choice rows need at least two entries in getQuestion_options();
            // rows C and D show only when their option exists. Each label is the option letter
            // followed by its content.
            chooseAContent.setText(res.getQuestion_options().get(0).getItem_option() + res.getQuestion_options().get(0).getItem_content());
            chooseBContent.setText(res.getQuestion_options().get(1).getItem_option() + res.getQuestion_options().get(1).getItem_content());
            if (res.getQuestion_options().size() > 2) {
                chooseCContent.setText(res.getQuestion_options().get(2).getItem_option() + res.getQuestion_options().get(2).getItem_content());
            }
            if (res.getQuestion_options().size() > 3) {
                chooseDContent.setText(res.getQuestion_options().get(3).getItem_option() + res.getQuestion_options().get(3).getItem_content());
            }
            if (res.getQuestion_options().size() > 4) {
                chooseE.setVisibility(View.VISIBLE);
                chooseEContent.setText(res.getQuestion_options().get(4).getItem_option() + res.getQuestion_options().get(4).getItem_content());
            } else {
                // With four or fewer options, E's text is cleared while the row stays hidden.
                chooseEContent.setText("");
            }

            correctRate.setText(res.getQuestion_rate() + "%");
        } else if ("5".equals(res.getQuestion_type())) {
            // 多选
            questionType.setText("多选题" + res.getQuestion_score() + "分");
            // The multiple choice rank is shifted by the last single choice sort number. For
            // example, a single choice sort number of 10 and a rankno of 3 give rankNumber 13.
            rankNumber = singleSortNumber + Integer.parseInt(res.getQuestion_rankno());
            multiSortNumber = Integer.parseInt(res.getQuestion_sort_number());
            questionSelectContainer.setVisibility(View.VISIBLE);
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            chooseC.setVisibility(res.getQuestion_options().size() > 2 ? View.VISIBLE : View.GONE);
            chooseD.setVisibility(res.getQuestion_options().size() > 3 ? View.VISIBLE : View.GONE);
            chooseE.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.GONE);
            questionDescContainer.setVisibility(View.VISIBLE);
            mineAnswer.setText(res.getUser_answer_options());
            correctAnswer.setText(res.getQuestion_answer());

            chooseAContent.setText(res.getQuestion_options().get(0).getItem_option() + res.getQuestion_options().get(0).getItem_content());
            chooseBContent.setText(res.getQuestion_options().get(1).getItem_option() + res.getQuestion_options().get(1).getItem_content());
            if (res.getQuestion_options().size() > 2) {
                chooseCContent.setText(res.getQuestion_options().get(2).getItem_option() + res.getQuestion_options().get(2).getItem_content());
            }
            if (res.getQuestion_options().size() > 3) {
                chooseDContent.setText(res.getQuestion_options().get(3).getItem_option() + res.getQuestion_options().get(3).getItem_content());
            }
            if (res.getQuestion_options().size() > 4) {
                chooseE.setVisibility(View.VISIBLE);
                chooseEContent.setText(res.getQuestion_options().get(4).getItem_option() + res.getQuestion_options().get(4).getItem_content());
            } else {
                chooseEContent.setText("");
            }
            correctRate.setText(res.getQuestion_rate() + "%");
        } else if ("1".equals(res.getQuestion_type())) {
            // 判断
            questionType.setText("判断题" + res.getQuestion_score() + "分");
            // The true/false rank adds both the single and the multiple choice sort numbers before
            // its own rankno.
            rankNumber = singleSortNumber + multiSortNumber + Integer.parseInt(res.getQuestion_rankno());
            judgeSortNumber = Integer.parseInt(res.getQuestion_sort_number());
            questionSelectContainer.setVisibility(View.VISIBLE);
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            chooseC.setVisibility(View.GONE);
            chooseD.setVisibility(View.GONE);
            chooseE.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.GONE);
            questionDescContainer.setVisibility(View.VISIBLE);
            // A true/false question has no option list, so the user's answer comes from
            // getUser_answer.
            mineAnswer.setText(res.getUser_answer());
            correctAnswer.setText(res.getQuestion_answer());
            // The two rows always show the fixed labels for true and false, and rows C to E stay
            // hidden.
            chooseAContent.setText("对");
            chooseBContent.setText("错");
            correctRate.setText(res.getQuestion_rate() + "%");
        } else if ("7".equals(res.getQuestion_type())) {
            // 简答题
            questionType.setText("简答题" + res.getQuestion_score() + "分");
            // The short answer rank adds the single, multiple and true/false sort numbers. Its own
            // sort number is stored for the case analysis rank.
            rankNumber = singleSortNumber + multiSortNumber + judgeSortNumber + Integer.parseInt(res.getQuestion_rankno());
            shortSortNumber = Integer.parseInt(res.getQuestion_sort_number());
            // Written answers hide the option block and the choice answer row, and show the short
            // answer block with the user's score instead.
            questionSelectContainer.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.VISIBLE);
            questionDescContainer.setVisibility(View.GONE);
            // The score is shown in the success colour only when the user score is non-empty and
            // equals the full question score as a string. For example, "5" and "5" match, while
            // "5" and "5.0" do not and use the fail colour.
            if (!CheckUtils.isNullOrEmpty(res.getQuestion_user_score()) && res.getQuestion_score().equals(res.getQuestion_user_score())) {
                shortMineScore.setTextColor(context.getResources().getColor(R.color.success_color));

            } else {
                shortMineScore.setTextColor(context.getResources().getColor(R.color.fail_score_color));
            }
            shortMineScore.setText(res.getQuestion_user_score() + "分");
            shortCorrectAnswer.setText(res.getQuestion_answer());
            shortMineAnswer.setText(res.getUser_answer());
            shortCorrectRate.setText(res.getQuestion_rate() + "%");

            // The teacher comment row appears only when a review text is present.
            if (!CheckUtils.isNullOrEmpty(res.getQuestion_review())) {
                teacherCommentsContainer.setVisibility(View.VISIBLE);
                teacherComments.setText(res.getQuestion_review());
            } else {
                teacherCommentsContainer.setVisibility(View.GONE);
            }
        } else if ("9".equals(res.getQuestion_type())) {
            // 案例分析
            questionType.setText("案例分析题" + res.getQuestion_score() + "分");
            // The case analysis rank adds all four sort numbers before its rankno. This type keeps
            // no sort number of its own.
            rankNumber = singleSortNumber + multiSortNumber + judgeSortNumber + shortSortNumber
                    + Integer.parseInt(res.getQuestion_rankno());
            // Case analysis uses the same short answer layout and scoring colours as type "7".
            questionSelectContainer.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.VISIBLE);
            questionDescContainer.setVisibility(View.GONE);
            if (!CheckUtils.isNullOrEmpty(res.getQuestion_user_score()) && res.getQuestion_score().equals(res.getQuestion_user_score())) {
                shortMineScore.setTextColor(context.getResources().getColor(R.color.success_color));

            } else {
                shortMineScore.setTextColor(context.getResources().getColor(R.color.fail_score_color));
            }
            shortMineScore.setText(res.getQuestion_user_score() + "分");
            shortCorrectAnswer.setText(res.getQuestion_answer());
            shortMineAnswer.setText(res.getUser_answer());
            shortCorrectRate.setText(res.getQuestion_rate() + "%");
            if (!CheckUtils.isNullOrEmpty(res.getQuestion_review())) {
                teacherCommentsContainer.setVisibility(View.VISIBLE);
                teacherComments.setText(res.getQuestion_review());
            } else {
                teacherCommentsContainer.setVisibility(View.GONE);
            }
        }
        // The question number and name are joined with the Chinese enumeration comma.
        questionContent.setText(res.getQuestion_number() + "、" + res.getQuestion_name());

        // The image view is hidden when no image path is given, so an empty path never reaches the
        // loader.
        if (!CheckUtils.isNullOrEmpty(res.getQuestion_image_path())) {
            questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(res.getQuestion_image_path(), questionImage);
        } else {
            questionImage.setVisibility(View.GONE);
        }
        // With a note, the analysis text is left-aligned and its title row can expand it. Without
        // a note, the title row is hidden and the content is filled with the centred "analysis
        // empty" string. Since that content stays collapsed from the reset above, it is not shown.
        if (!CheckUtils.isNullOrEmpty(res.getQuestion_note())) {
            analysisTitleContainer.setVisibility(View.VISIBLE);
            analysisContent.setGravity(Gravity.LEFT);
            analysisContent.setText(res.getQuestion_note());
        } else {
            analysisTitleContainer.setVisibility(View.GONE);
            analysisContent.setGravity(Gravity.CENTER);
            analysisContent.setText(context.getString(R.string.analysis_empty));
        }


        // The icon follows the stored flag: "2" shows un_collect, and any other value shows
        // collect.
        if ("2".equals(res.getQuestion_collect())) {
            collectIcon.setImageResource(R.drawable.un_collect);
        } else {
            collectIcon.setImageResource(R.drawable.collect);
        }

    }


    /**
     * Returning the position gives each row its own view type. RecyclerView then only reuses a
     * holder for the same position, because view holders are pooled by type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All positions inflate the same item_exam_wrong layout, whatever viewType is.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_wrong, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }


    /**
     * Implemented by the screen that owns the list, and called from the collect and error tap
     * handlers with the tapped item and its position.
     */
    public interface ExamActionListener {
        void onCollectChanged(ExamAllItemRes res, int position, String collect);

        void onErrorClick(ExamAllItemRes res, int position, String type);
    }
}
