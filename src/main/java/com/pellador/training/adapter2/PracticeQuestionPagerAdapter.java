/*
 * Shows one practice question per ViewPager page, using page views built by the caller and matched
 * by index with the questions list. When a page is needed, the adapter finds that page's widgets
 * and fills in the question, answer, rate, note, image, counter and collect state. It also sets
 * the page's click handlers: next and previous move a CaseAnalysisFragment to another page,
 * show-answer toggles the analysis, and progress, error, image and collect taps go to
 * OnQuestionActionListener. destroyItem only detaches a page, so the same view is added back and
 * rebound later.
 */
package com.pellador.training.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionItemRes;
import com.pellador.training.mvp.view.fragment.CaseAnalysisFragment;

import java.util.List;

public class PracticeQuestionPagerAdapter extends PagerAdapter {

    /**
     * Last page view handed out by instantiateItem; each call overwrites it, so it need not be the
     * page on screen.
     */
    View currentView;
    private Fragment fragment;
    /**
     * Pages are reused from this list, never inflated here, and index i must belong to
     * questions.get(i).
     */
    List<View> pageViews;
    List<PracticeQuestionItemRes> questions;

    /**
     * Actions the adapter leaves to the caller; updateCollect receives "1" to collect and "2" to
     * uncollect.
     */
    public interface OnQuestionActionListener {
        void updateCollect(PracticeQuestionItemRes item, String state);

        void onProgressClick(PracticeQuestionItemRes item, int position);

        void onErrorClick(PracticeQuestionItemRes item, int position);

        void onImageClick(PracticeQuestionItemRes item);
    }

    private OnQuestionActionListener listener;

    /**
     * The fragment supplies colors, drawables and strings, and page moves happen only if it is a
     * CaseAnalysisFragment.
     */
    public PracticeQuestionPagerAdapter(OnQuestionActionListener listener, Fragment fragment, List<View> pageViews, List<PracticeQuestionItemRes> questions) {
        this.fragment = fragment;
        this.pageViews = pageViews;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The view stays in pageViews, so a later instantiateItem can add it again and reset its
        // listeners.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        // The count follows questions, so pageViews must hold at least as many views or
        // pageViews.get(position) fails.
        if (pageViews == null) {
            return 0;
        } else {
            return questions.size();
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {

        // A new holder on every instantiation; widgets are found again each time and the click
        // listeners below capture this holder.
        final PagerViewHolder holder = new PagerViewHolder();
        currentView = pageViews.get(position);
        holder.errorContainer = currentView.findViewById(R.id.error_container);
        holder.previousContainer = currentView.findViewById(R.id.radio_previous_container);
        holder.nextContainer = currentView.findViewById(R.id.radio_next_container);
        holder.showAnswerView = currentView.findViewById(R.id.show_answer);
        holder.nextText = currentView.findViewById(R.id.radio_next_text);
        holder.nextIcon = currentView.findViewById(R.id.radio_next_icon);
        holder.previousIcon = currentView.findViewById(R.id.radio_previous_icon);
        holder.previousText = currentView.findViewById(R.id.radio_previous_text);
        holder.currentText = currentView.findViewById(R.id.radio_current);
        holder.totalText = currentView.findViewById(R.id.radio_total);
        holder.collectContainer = currentView.findViewById(R.id.collect_container);
        holder.collectIcon = currentView.findViewById(R.id.collect_icon);
        holder.progressContainer = currentView.findViewById(R.id.progress_container);
        holder.questionName = currentView.findViewById(R.id.radio_practice_question);
        holder.questionImage = currentView.findViewById(R.id.question_icon);
        holder.answerLine = currentView.findViewById(R.id.answer_line);
        holder.correctRate = currentView.findViewById(R.id.correct_rate);
        holder.analysisText = currentView.findViewById(R.id.analysis);
        holder.answerContent = currentView.findViewById(R.id.answer_content);
        holder.analysisContainer = currentView.findViewById(R.id.analysis_container);

        holder.nextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With 5 questions, a tap on position 3 moves to page 4; on position 4, 4 + 1
                // equals 5 and a last-question toast shows instead.
                if (position >= -1 && position + 1 < questions.size()) {
                    if (fragment instanceof CaseAnalysisFragment) {
                        ((CaseAnalysisFragment) fragment).setCurrentPage(position + 1);
                    }
                } else if (position + 1 == questions.size()) {
                    ToastUtil.show("当前已经是最后一题");
                }
            }
        });

        holder.previousContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On position 0 a first-question toast shows; from position 2 the fragment moves
                // to page 1.
                if (position - 1 >= 0 && position <= pageViews.size()) {
                    if (fragment instanceof CaseAnalysisFragment) {
                        ((CaseAnalysisFragment) fragment).setCurrentPage(position - 1);
                    }
                } else if (position - 1 < 0) {
                    ToastUtil.show("当前已经是第一题");
                }
            }
        });

        holder.showAnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Visibility of the analysis block is the toggle state; the answer line follows it
                // and the button's colors swap to match.
                if (holder.analysisContainer.getVisibility() == View.VISIBLE) {
                    holder.showAnswerView.setTextColor(fragment.getResources().getColor(R.color.theme_color));
                    holder.showAnswerView.setBackgroundResource(R.drawable.exam_index_y_shape);
                    holder.analysisContainer.setVisibility(View.GONE);
                    holder.answerLine.setVisibility(View.GONE);
                } else {
                    holder.showAnswerView.setTextColor(fragment.getResources().getColor(R.color.white));
                    holder.showAnswerView.setBackgroundResource(R.drawable.show_answer_y_shape);
                    holder.analysisContainer.setVisibility(View.VISIBLE);
                    holder.answerLine.setVisibility(View.VISIBLE);
                }
            }
        });

        // The last page greys out the next button and the first page greys out the previous
        // button, whose label becomes the no_previous string.
        if (position == questions.size() - 1) {
            holder.nextIcon.setImageResource(R.drawable.next_no);
            holder.nextContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.nextText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
        }

        if (position == 0) {
            holder.previousIcon.setImageResource(R.drawable.previous_no);
            holder.previousContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.previousText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
            holder.previousText.setText(fragment.getResources().getText(R.string.no_previous));

        }
        holder.questionName.setText(questions.get(position).getQuestion_name());
        holder.answerContent.setText(questions.get(position).getQuestion_answer());

        holder.questionName.setText(questions.get(position).getQuestion_name());

        holder.progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProgressClick(questions.get(position), position);
            }
        });

        // A rate of 85 shows as "85%".
        holder.correctRate.setText(questions.get(position).getQuestion_rate() + "%");


        // A null or empty note hides the analysis block and puts the analysis_empty text in it,
        // which the show-answer toggle can still reveal.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_note())) {
            holder.analysisText.setText(questions.get(position).getQuestion_note());
        } else {
            holder.analysisContainer.setVisibility(View.GONE);
            holder.analysisText.setText(fragment.getString(R.string.analysis_empty));

        }

        // Pages whose image path is null or empty hide the image; otherwise ImageLoader loads the
        // path into it.
        if (CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_image_path())) {
            holder.questionImage.setVisibility(View.GONE);
        } else {
            holder.questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(questions.get(position).getQuestion_image_path(), holder.questionImage);
        }

        holder.questionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onImageClick(questions.get(position));
            }
        });
        // Position 2 of 10 questions shows "3/" and "10".
        holder.currentText.setText(position + 1 + "/");
        holder.totalText.setText(questions.size() + "");

        // Only "1" counts as collected; any other value, null included, shows the uncollected
        // icon.
        if ("1".equals(questions.get(position).getQuestion_collect())) {
            holder.collectIcon.setImageResource(R.drawable.collect);
        } else {
            holder.collectIcon.setImageResource(R.drawable.un_collect);
        }
        holder.collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "1" switches to uncollected; any other value, including null, switches to
                // collected. The listener runs before the item is changed, so the item still
                // holds the old value during the call.
                if (!"1".equals(questions.get(position).getQuestion_collect())) {
                    // The icon and stored value change at once, regardless of what the listener
                    // does with the request.
                    holder.collectIcon.setImageResource(R.drawable.collect);
                    listener.updateCollect(questions.get(position), "1");
                    ToastUtil.show("已收藏");
                    questions.get(position).setQuestion_collect("1");
                } else {
                    holder.collectIcon.setImageResource(R.drawable.un_collect);
                    listener.updateCollect(questions.get(position), "2");
                    ToastUtil.show("已取消收藏");
                    questions.get(position).setQuestion_collect("2");
                }

            }
        });

        holder.errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onErrorClick(questions.get(position), position);
            }
        });
        // The page view itself is the key returned to the pager, which isViewFromObject compares
        // by identity.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Widgets of one page, filled only in instantiateItem and read by the click listeners that
     * capture it.
     */
    public class PagerViewHolder {
        LinearLayout errorContainer;
        LinearLayout previousContainer;
        LinearLayout nextContainer;
        TextView showAnswerView;
        TextView nextText;
        TextView previousText;
        ImageView nextIcon;
        ImageView previousIcon;
        TextView totalText;
        TextView currentText;
        LinearLayout collectContainer;
        ImageView collectIcon;
        LinearLayout progressContainer;
        TextView questionName;
        ImageView questionImage;
        TextView answerLine;
        TextView correctRate;
        TextView analysisText;
        TextView answerContent;
        LinearLayout analysisContainer;
    }

}
