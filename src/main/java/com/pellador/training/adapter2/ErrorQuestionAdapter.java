/*
 * Binds wrong-answer review rows: each ErrorQuestionRes fills one item_exam_error_info layout, and
 * the question_type code picks either the choice layout (single, multiple, true/false) or the
 * written-answer layout (short answer, case analysis). Taps on the collect, error and delete areas
 * go to the ErrorQuestionListener supplied by the host. The collect tap also flips the icon and
 * the item's question_collect value in place, so the row stays consistent when it is rebound. The
 * analysis section starts collapsed on every bind and expands locally on tap. getItemViewType
 * returns the position, so each row gets its own view type and holder.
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

import androidx.annotation.NonNull;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.ErrorQuestionRes;
import com.pellador.training.adapter2.BaseRecyclerAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

/**
 * Description:错题列表适配器
 **/
public class ErrorQuestionAdapter extends BaseRecyclerAdapter<ErrorQuestionRes> {

    /**
     * Used to resolve the score colors and the empty-analysis string during binding.
     */
    private Context context;
    private ErrorQuestionListener listener;
    /**
     * Passed unchanged as the third argument of onDeleteClick for every row; the adapter does not
     * read it anywhere else.
     */
    private String sourceId;

    /**
     * dataList is handed to BaseRecyclerAdapter. The listener must be non-null, because each click
     * handler below calls it without a check.
     */
    public ErrorQuestionAdapter(ErrorQuestionListener listener,
                                Context context, @NonNull List<ErrorQuestionRes> dataList,String sourceId) {
        super(dataList);
        this.context = context;
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    protected void bindItem(BaseViewHolder helper, final ErrorQuestionRes res, final int position) {
        LinearLayout teacherCommentsContainer = (LinearLayout) helper.getView(R.id.teacher_comments_container);
        TextView teacherComments = (TextView) helper.getView(R.id.teacher_comments);
        ImageView analysisIcon = (ImageView) helper.getView(R.id.analysis_icon);
        ImageView descIcon = (ImageView) helper.getView(R.id.desc_icon);
        ImageView collectIcon = (ImageView) helper.getView(R.id.collect_icon);
        ImageView questionDelete = (ImageView) helper.getView(R.id.question_delete);
        TextView analysisContent = (TextView) helper.getView(R.id.analysis_content);
        TextView analysisTitle = (TextView) helper.getView(R.id.analysis_title);
        TextView shortMineScore = (TextView) helper.getView(R.id.short_mine_score);
        TextView mineAnswer = (TextView) helper.getView(R.id.mine_answer);
        TextView shortMineAnswer = (TextView) helper.getView(R.id.short_mine_answer);
        TextView shortCorrectAnswer = (TextView) helper.getView(R.id.short_correct_answer);
        TextView correctAnswer = (TextView) helper.getView(R.id.correct_answer);
        TextView correctRate = (TextView) helper.getView(R.id.correct_rate);
        TextView shortCorrectRate = (TextView) helper.getView(R.id.short_correct_rate);
        TextView mineScore = (TextView) helper.getView(R.id.mine_score);
        TextView questionContent = (TextView) helper.getView(R.id.question_content);
        TextView questionType = (TextView) helper.getView(R.id.question_type);
        LinearLayout analysisTitleContainer = (LinearLayout) helper.getView(R.id.analysis_title_container);
        LinearLayout shortAnswerContainer = (LinearLayout) helper.getView(R.id.short_answer_container);
        LinearLayout questionSelectContainer = (LinearLayout) helper.getView(R.id.question_select_container);
        LinearLayout questionDescContainer = (LinearLayout) helper.getView(R.id.question_desc_container);
        LinearLayout collectContainer = (LinearLayout) helper.getView(R.id.collect_container);
        LinearLayout chooseA = (LinearLayout) helper.getView(R.id.choose_a);
        LinearLayout chooseB = (LinearLayout) helper.getView(R.id.choose_b);
        LinearLayout chooseC = (LinearLayout) helper.getView(R.id.choose_c);
        LinearLayout chooseD = (LinearLayout) helper.getView(R.id.choose_d);
        LinearLayout chooseE = (LinearLayout) helper.getView(R.id.choose_e);
        TextView chooseAContent = (TextView) helper.getView(R.id.choose_a_content);
        TextView chooseBContent = (TextView) helper.getView(R.id.choose_b_content);
        TextView chooseCContent = (TextView) helper.getView(R.id.choose_c_content);
        TextView chooseDContent = (TextView) helper.getView(R.id.choose_d_content);
        TextView chooseEContent = (TextView) helper.getView(R.id.choose_e_content);
        LinearLayout errorContainer = (LinearLayout) helper.getView(R.id.error_container);
        ImageView questionImage = (ImageView) helper.getView(R.id.question_image);
        // Collapses the analysis on every bind so a reused holder does not keep an earlier
        // expanded state; the click handler below toggles between exactly these two states.
        analysisContent.setVisibility(View.GONE);
        analysisIcon.setImageResource(R.drawable.analysis_bottom);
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
        // The collect flag uses "2" for not collected and any other value for collected. The
        // listener receives the new value ("1" or "2") while res still holds the old one, because
        // the setter runs after the callback. The in-memory update then lets the end of bindItem
        // draw the matching icon if the row is rebound before any reload.
        collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(res.getQuestion_collect())) {
                    collectIcon.setImageResource(R.drawable.collect);
                    listener.onCollectClick(res, position, "1");
                    ToastHelper.ToastUtil.show("已收藏");
                    res.setQuestion_collect("1");
                } else {
                    collectIcon.setImageResource(R.drawable.un_collect);
                    listener.onCollectClick(res, position, "2");
                    ToastHelper.ToastUtil.show("已取消收藏");
                    res.setQuestion_collect("2");
                }
            }
        });
        // Only reports the tap on the error area; the adapter changes nothing itself.
        errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onErrorClick(res, position);
            }
        });
        // Deletion is left entirely to the listener. The position passed is the one captured when
        // the row was bound.
        questionDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteClick(res, position, sourceId);
            }
        });
        // The same image path is loaded into descIcon again further down.
        if (!CheckUtils.isNullOrEmpty(res.getQuestion_image_path())) {
            questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(res.getQuestion_image_path(), questionImage);
        }
        // Handles type codes "3", "5", "1", "7" and "9". Any other code runs none of these
        // branches, so the type label, the answer sections and the rate are left untouched.
        if ("3".equals(res.getQuestion_type())) {
            // 单选
            questionType.setText("单选题");
            questionSelectContainer.setVisibility(View.VISIBLE);
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            chooseC.setVisibility(res.getQuestion_options().size() > 2 ? View.VISIBLE : View.GONE);
            chooseD.setVisibility(res.getQuestion_options().size() > 3 ? View.VISIBLE : View.GONE);
            chooseE.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.GONE);
            questionDescContainer.setVisibility(View.VISIBLE);
            // Choice questions show the user's picked options from user_answer_options, while the
            // true/false branch reads user_answer instead.
            mineAnswer.setText(res.getUser_answer_options());
            correctAnswer.setText(res.getQuestion_answer());
            // Needs at least two options or get() throws; rows C and D show only when their option
            // exists. Each label is item_option and item_content joined with no separator.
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
            }
            // The rate is shown as its raw value plus a percent sign, for example 85 becomes
            // "85%".
            correctRate.setText(res.getQuestion_rate() + "%");
        } else if ("5".equals(res.getQuestion_type())) {
            // 多选
            questionType.setText("多选题");
            // Same as the single-choice branch except for the type label: the same option-count
            // rules and the same two to five option rows.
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
            }
            correctRate.setText(res.getQuestion_rate() + "%");
        } else if ("1".equals(res.getQuestion_type())) {
            // 判断
            questionType.setText("判断题");
            // True/false uses only rows A and B with the fixed labels 对 and 错 and ignores
            // question_options. The content views of C to E are hidden together with their rows.
            questionSelectContainer.setVisibility(View.VISIBLE);
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            chooseC.setVisibility(View.GONE);
            chooseD.setVisibility(View.GONE);
            chooseE.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.GONE);
            questionDescContainer.setVisibility(View.VISIBLE);
            // Here the answer comes from user_answer, not from user_answer_options.
            mineAnswer.setText(res.getUser_answer());
            correctAnswer.setText(res.getQuestion_answer());
            chooseAContent.setText("对");
            chooseBContent.setText("错");
            chooseCContent.setVisibility(View.GONE);
            chooseDContent.setVisibility(View.GONE);
            chooseEContent.setVisibility(View.GONE);
            correctRate.setText(res.getQuestion_rate() + "%");
        } else if ("7".equals(res.getQuestion_type())) {
            // 简答
            questionType.setText("简答题");
            // Written-answer types replace the option list and the answer summary with the
            // short-answer container.
            questionSelectContainer.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.VISIBLE);
            questionDescContainer.setVisibility(View.GONE);

            // The score gets the success color only when the user score is non-empty and
            // string-equal to the full score. For example "10" against "10" is green, while "8" or
            // "10.0" against "10" gets the fail color. getQuestion_score() is dereferenced
            // whenever the user score is non-empty, so it must be non-null in that case.
            if (!CheckUtils.isNullOrEmpty(res.getQuestion_user_score()) && res.getQuestion_score().equals(res.getQuestion_user_score())) {
                shortMineScore.setTextColor(context.getResources().getColor(R.color.success_color));
            } else {
                shortMineScore.setTextColor(context.getResources().getColor(R.color.fail_score_color));
            }
            shortMineScore.setText(res.getQuestion_user_score() + "分");
            shortCorrectAnswer.setText(res.getQuestion_answer());
            shortMineAnswer.setText(res.getUser_answer());
            shortCorrectRate.setText(res.getQuestion_rate() + "%");
            // The teacher review row is shown only when there is review text.
            if (!CheckUtils.isNullOrEmpty(res.getQuestion_review())) {
                teacherCommentsContainer.setVisibility(View.VISIBLE);
                teacherComments.setText(res.getQuestion_review());
            } else {
                teacherCommentsContainer.setVisibility(View.GONE);
            }
        } else if ("9".equals(res.getQuestion_type())) {
            // 案例分析
            questionType.setText("案例分析题");
            // Same layout and scoring rules as the short-answer branch; only the type label
            // differs.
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
        // The question text is numbered from the 1-based position: position 0 with name "X" shows
        // "1、X".
        questionContent.setText((position + 1) + "、" + res.getQuestion_name());
        // 加载题目描述图片
        if (!CheckUtils.isNullOrEmpty(res.getQuestion_image_path())) {
            // descIcon shows the same picture as questionImage. Without a path it is hidden.
            ImageLoader.getInstance().display(res.getQuestion_image_path(), descIcon);
        } else {
            descIcon.setVisibility(View.GONE);
        }

        // A non-empty note becomes the left-aligned analysis text. With no note the whole analysis
        // header is hidden, so the centered empty-analysis string set here cannot be expanded into
        // view.
        if (!CheckUtils.isNullOrEmpty(res.getQuestion_note())) {
            analysisContent.setGravity(Gravity.LEFT);
            analysisContent.setText(res.getQuestion_note());
        } else {
            analysisTitleContainer.setVisibility(View.GONE);
            analysisContent.setGravity(Gravity.CENTER);
            analysisContent.setText(context.getString(R.string.analysis_empty));
        }

        // Redraws the icon from the stored flag, which also reflects a toggle already made by the
        // collect click handler.
        if ("2".equals(res.getQuestion_collect())) {
            // 未收藏
            collectIcon.setImageResource(R.drawable.un_collect);
        } else {
            // 收藏
            collectIcon.setImageResource(R.drawable.collect);
        }
    }

    /**
     * Returning the position gives every row a distinct view type. RecyclerView therefore reuses a
     * holder only for the same position and must create at least one holder per row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The int argument is the view type, which here equals the position. The same layout is
     * inflated for every type, and the argument is not read.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_error_info, parent, false);
        return new BaseViewHolder(v);
    }

    /**
     * 错题监听器
     */
    public interface ErrorQuestionListener {
        /**
         * collect is the new flag value, "1" for collected and "2" for not; it arrives before res
         * itself is updated.
         */
        void onCollectClick(ErrorQuestionRes res, int position, String collect);

        void onErrorClick(ErrorQuestionRes res, int position);

        /**
         * qrId receives the adapter-wide sourceId, not a value taken from the item.
         */
        void onDeleteClick(ErrorQuestionRes res, int position, String qrId);
    }
}
