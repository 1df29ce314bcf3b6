/*
 * Renders collected questions, one row per QuestionCollectRes, showing the question type, the
 * options or a short answer, the correct answer and rate, an expandable analysis, and collect and
 * error buttons. createItemViewHolder inflates one layout into a plain BaseViewHolder, and
 * bindItem fills it by question_sort: 3 and 5 are choice questions with up to five options, 1 is
 * true/false with fixed labels, and 7 and 9 use the short-answer block. Tapping collect flips
 * question_collect on the item between "2" and "1" and reports the new value; tapping the error
 * area reports the item with "1".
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
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.QuestionCollectRes;
import com.pellador.training.adapter2.BaseListAdapter;
import com.pellador.training.adapter2.BaseViewHolder;

import java.util.List;

public class QuestionCollectAdapter extends BaseListAdapter<QuestionCollectRes> {

    /**
     * Host callbacks: onCollectChanged gets the new collect value, "1" or "2", and this adapter
     * passes onErrorClick "1" every time.
     */
    public interface QuestionCollectListener {
        void onCollectChanged(QuestionCollectRes questionCollectRes, String isCollect);
        void onErrorClick(QuestionCollectRes questionCollectRes, String isCollect);

    }

    private Context context;

    private QuestionCollectListener mListener;

    /**
     * The listener is stored without a null check and is used only inside the click handlers, so
     * it must be set before a user taps.
     */
    public QuestionCollectAdapter(QuestionCollectListener listener, Context context, @androidx.annotation.NonNull List<QuestionCollectRes> data) {
        super(data);
        this.context = context;
        mListener = listener;
    }


    @Override
    public BaseViewHolder createItemViewHolder(ViewGroup viewGroup, int viewType) {
        // Every row uses the same layout; viewType is not consulted.
        View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_question_collect, viewGroup, false);
        BaseViewHolder viewHolder = new BaseViewHolder(rootView);
        return viewHolder;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, final QuestionCollectRes res, int position) {
        TextView questionType = holder.getView(R.id.question_type);
        final LinearLayout collectContainer = holder.getView(R.id.collect_container);
        final ImageView collectIcon = holder.getView(R.id.collect_icon);
        TextView questionContent = holder.getView(R.id.question_content);
        LinearLayout questionSelectContainer = holder.getView(R.id.question_select_container);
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
        LinearLayout analysisTitleContainer = holder.getView(R.id.analysis_title_container);
        final ImageView analysisIcon = holder.getView(R.id.analysis_icon);
        final TextView analysisContent = holder.getView(R.id.analysis_content);
        ImageView questionImage = holder.getView(R.id.question_image);
        TextView shortMineAnswer = holder.getView(R.id.short_mine_answer);
        LinearLayout questionDescContainer = holder.getView(R.id.question_desc_container);
        TextView correctAnswer = holder.getView(R.id.correct_answer);
        TextView correctRate = holder.getView(R.id.correct_rate);
        LinearLayout shortAnswerContainer = holder.getView(R.id.short_answer_container);
        TextView shortCorrectAnswer = holder.getView(R.id.short_correct_answer);
        TextView shortCorrectRate = holder.getView(R.id.short_correct_rate);
        LinearLayout errorContainer = holder.getView(R.id.error_container);
        // Collapses the analysis on every bind, so a reused row does not stay expanded for a
        // different question.
        analysisContent.setVisibility(View.GONE);
        analysisIcon.setImageResource(R.drawable.analysis_bottom);
        // The toggle uses the view's current visibility as its only state; expansion is not stored
        // on the item, so a later rebind collapses it again.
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

        // A null or empty path hides the image; otherwise ImageLoader loads the path into the
        // view.
        if (!CheckUtils.isNullOrEmpty(res.getQuestion_image_path())) {
            questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(res.getQuestion_image_path(), questionImage);
        } else {
            questionImage.setVisibility(View.GONE);
        }


        // Values of question_sort other than 3, 5, 1, 7 and 9 leave the type text and block
        // visibility as the recycled row had them.
        if (res.getQuestion_sort() == 3) {
            questionType.setText("单选题");
            questionSelectContainer.setVisibility(View.VISIBLE);
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            // Rows C and D follow the option count; for example, three options show A, B and C and
            // hide D.
            chooseC.setVisibility(res.getQuestion_options().size() > 2 ? View.VISIBLE : View.GONE);
            chooseD.setVisibility(res.getQuestion_options().size() > 3 ? View.VISIBLE : View.GONE);
            // The C to E text views are made visible again because the true/false branch hides
            // them on a row that may be reused here.
            chooseCContent.setVisibility(View.VISIBLE);
            chooseDContent.setVisibility(View.VISIBLE);
            chooseEContent.setVisibility(View.VISIBLE);
            shortAnswerContainer.setVisibility(View.GONE);

            questionDescContainer.setVisibility(View.VISIBLE);
            correctAnswer.setText(res.getQuestion_answer());
            // Options 0 and 1 are read unconditionally, so a choice question needs at least two
            // entries in question_options; rows C and D show only when their option exists. Each
            // line is the option field followed directly by its content, with no separator.
            chooseAContent.setText(res.getQuestion_options().get(0).getItem_option() + res.getQuestion_options().get(0).getItem_content());
            chooseBContent.setText(res.getQuestion_options().get(1).getItem_option() + res.getQuestion_options().get(1).getItem_content());
            if (res.getQuestion_options().size() > 2) {
                chooseCContent.setText(res.getQuestion_options().get(2).getItem_option() + res.getQuestion_options().get(2).getItem_content());
            }
            if (res.getQuestion_options().size() > 3) {
                chooseDContent.setText(res.getQuestion_options().get(3).getItem_option() + res.getQuestion_options().get(3).getItem_content());
            }
            // A fifth option shows row E only when the list has more than four entries. Otherwise
            // row E is hidden and its text is cleared.
            if (res.getQuestion_options().size() > 4) {
                chooseE.setVisibility(View.VISIBLE);
                chooseEContent.setText(res.getQuestion_options().get(4).getItem_option() + res.getQuestion_options().get(4).getItem_content());
            } else {
                chooseE.setVisibility(View.GONE);
                chooseEContent.setText("");
            }
            // The rate is shown with a percent sign, for example 85 gives "85%".
            correctRate.setText(res.getQuestion_rate() + "%");

        } else if (res.getQuestion_sort() == 5) {
            // A multiple-choice question uses the same option layout and rules as single choice;
            // only the type label differs.
            questionType.setText("多选题");
            questionSelectContainer.setVisibility(View.VISIBLE);
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            chooseC.setVisibility(res.getQuestion_options().size() > 2 ? View.VISIBLE : View.GONE);
            chooseD.setVisibility(res.getQuestion_options().size() > 3 ? View.VISIBLE : View.GONE);
            chooseCContent.setVisibility(View.VISIBLE);
            chooseDContent.setVisibility(View.VISIBLE);
            chooseEContent.setVisibility(View.VISIBLE);
            shortAnswerContainer.setVisibility(View.GONE);
            questionDescContainer.setVisibility(View.VISIBLE);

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
                chooseE.setVisibility(View.GONE);
                chooseEContent.setText("");
            }
            correctRate.setText(res.getQuestion_rate() + "%");
        } else if (res.getQuestion_sort() == 1) {
            // True/false uses fixed labels for A and B and never reads question_options, so that
            // list may be empty for this type. Rows C to E and their texts are hidden.
            questionType.setText("判断题");
            questionSelectContainer.setVisibility(View.VISIBLE);
            chooseA.setVisibility(View.VISIBLE);
            chooseB.setVisibility(View.VISIBLE);
            shortAnswerContainer.setVisibility(View.GONE);
            questionDescContainer.setVisibility(View.VISIBLE);

            correctAnswer.setText(res.getQuestion_answer());

            chooseAContent.setText("对");
            chooseBContent.setText("错");
            chooseCContent.setVisibility(View.GONE);
            chooseDContent.setVisibility(View.GONE);
            chooseEContent.setVisibility(View.GONE);
            chooseC.setVisibility(View.GONE);
            chooseD.setVisibility(View.GONE);
            chooseE.setVisibility(View.GONE);
            correctRate.setText(res.getQuestion_rate() + "%");

        } else if (res.getQuestion_sort() == 7) {
            // Short-answer and case-analysis questions hide the option and description blocks and
            // put the answer and rate into the short-answer views.
            questionType.setText("简答题");
            questionSelectContainer.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.VISIBLE);
            questionDescContainer.setVisibility(View.GONE);
            shortCorrectAnswer.setText(res.getQuestion_answer());
            shortCorrectRate.setText(res.getQuestion_rate() + "%");
        } else if (res.getQuestion_sort() == 9) {
            questionType.setText("案例分析题");
            questionSelectContainer.setVisibility(View.GONE);
            shortAnswerContainer.setVisibility(View.VISIBLE);
            questionDescContainer.setVisibility(View.GONE);
            shortCorrectAnswer.setText(res.getQuestion_answer());
            shortCorrectRate.setText(res.getQuestion_rate() + "%");
        }

        // Numbering is position plus one, so the first row begins with "1、".
        questionContent.setText((position + 1) + "、" + res.getQuestion_name());
        // With an empty note, the analysis title and with it the toggle are hidden. A centered
        // placeholder is still set, but it stays hidden because the analysis was collapsed above.
        if (!CheckUtils.isNullOrEmpty(res.getQuestion_note())) {
            analysisTitleContainer.setVisibility(View.VISIBLE);
            analysisContent.setGravity(Gravity.LEFT);
            analysisContent.setText(res.getQuestion_note());
        } else {
            analysisTitleContainer.setVisibility(View.GONE);
            analysisContent.setGravity(Gravity.CENTER);
            analysisContent.setText(context.getString(R.string.analysis_empty));
        }
        // "2" shows the un_collect icon; any other value, including null, shows the collect icon.
        if ("2".equals(res.getQuestion_collect())) {
            collectIcon.setImageResource(R.drawable.un_collect);
        } else {
            collectIcon.setImageResource(R.drawable.collect);
        }
        // The handler reads question_collect at click time, not at bind time. It updates the icon,
        // calls the listener, shows a toast, and then writes the new value to res, so the listener
        // still sees the old value on res and gets the new one as its argument.
        collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(res.getQuestion_collect())) {
                    collectIcon.setImageResource(R.drawable.collect);
                    mListener.onCollectChanged(res, "1");
                    ToastHelper.show("已收藏");
                    res.setQuestion_collect("1");

                } else {
                    collectIcon.setImageResource(R.drawable.un_collect);
                    mListener.onCollectChanged(res, "2");
                    ToastHelper.show("已取消收藏");
                    res.setQuestion_collect("2");
                }
            }
        });
        errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error area reports the item with "1" regardless of its state.
                mListener.onErrorClick(res, "1");
            }
        });
    }
}
