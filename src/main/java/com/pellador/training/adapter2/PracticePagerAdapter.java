/*
 * Drives a ViewPager of practice questions. The caller builds the page views, and each one is
 * paired by index with the question at that index. instantiateItem wires each page: the previous
 * and next buttons ask a ShortAnswerFragment to change page, show-answer toggles the analysis, and
 * collect, progress, error and image taps go to PracticeListener. getCount uses the question list
 * while pages come from pageViews, so the two lists must be the same length.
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
import com.pellador.training.mvp.view.fragment.ShortAnswerFragment;

import java.util.List;

public class PracticePagerAdapter extends PagerAdapter {
    /**
     * Views stay in this list after destroyItem removes them, so reinstantiating a position
     * reattaches the same view and binds its listeners again.
     */
    List<View> pageViews;
    List<PracticeQuestionItemRes> questions;
    /**
     * Each instantiateItem call overwrites this. It holds the page created last, which may be a
     * neighbour rather than the page on screen.
     */
    View currentView;
    private Fragment fragment;
    private PracticeListener listener;

    public PracticePagerAdapter(PracticeListener listener, Fragment fragment, List<View> pageViews, List<PracticeQuestionItemRes> questions){
        this.fragment = fragment;
        this.pageViews = pageViews;
        this.questions = questions;
        this.listener = listener;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A fresh holder is created per call. The anonymous listeners capture it, which keeps it
        // alive as long as the page's views.
        final PageHolder holder  = new PageHolder();
        holder.errorContainer = pageViews.get(position).findViewById(R.id.error_container);
        currentView = pageViews.get(position);
        holder.previousContainer = currentView.findViewById(R.id.radio_previous_container);
        holder.nextContainer = currentView.findViewById(R.id.radio_next_container);
        holder.showAnswerView = currentView.findViewById(R.id.show_answer);
        holder.nextText = currentView.findViewById(R.id.radio_next_text);
        holder.nextIcon = currentView.findViewById(R.id.radio_next_icon);
        holder.previousIcon = currentView.findViewById(R.id.radio_previous_icon);
        holder.previousText = currentView.findViewById(R.id.radio_previous_text);
        holder.currentIndex = currentView.findViewById(R.id.radio_current);
        holder.totalCount = currentView.findViewById(R.id.radio_total);
        holder.collectContainer = currentView.findViewById(R.id.collect_container);
        holder.collectIcon = currentView.findViewById(R.id.collect_icon);
        holder.questionName = currentView.findViewById(R.id.radio_practice_question);
        holder.questionIcon = currentView.findViewById(R.id.question_icon);
        holder.answerLine = currentView.findViewById(R.id.answer_line);
        holder.correctRate = currentView.findViewById(R.id.correct_rate);
        holder.analysisText = currentView.findViewById(R.id.analysis);
        holder.answerContent = currentView.findViewById(R.id.answer_content);
        holder.analysisContainer = currentView.findViewById(R.id.analysis_container);
        holder.progressContainer = currentView.findViewById(R.id.progress_container);
        holder.nextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the last page, next asks the fragment for position plus 1, and only if
                // that fragment is a ShortAnswerFragment. On the last page, position plus 1 equals
                // the size and onLastPageReached fires. With 5 questions, position 3 goes to page
                // 4, and position 4 calls the listener.
                if((position >= -1) && ((position + 1) < questions.size())){
                    if (fragment instanceof ShortAnswerFragment){
                        ((ShortAnswerFragment)fragment).goToPage(position + 1);
                    }
                }else {
                    if (position + 1 == questions.size()){
                        listener.onLastPageReached();
                    }
                }
            }
        });
        holder.previousContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On any page after the first, previous moves to position minus 1. On page 0 it
                // shows the first-question toast instead.
                if ((position - 1 >= 0) && (position) <= pageViews.size()){
                    if (fragment instanceof ShortAnswerFragment){
                        ((ShortAnswerFragment)fragment).goToPage(position - 1);
                    }
                }else {
                    if ((position - 1 < 0)){
                        ToastUtil.show("当前已经是第一题");
                    }
                }
            }
        });
        holder.showAnswerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle uses the analysis container's visibility as its state. Showing the
                // analysis switches to white text and the selected shape, and hiding it restores
                // the theme color.
                if (holder.analysisContainer.getVisibility() == View.VISIBLE){
                    holder.showAnswerView.setTextColor(fragment.getResources().getColor(R.color.theme_color));
                    holder.showAnswerView.setBackgroundResource(R.drawable.exam_index_y_shape);
                    holder.analysisContainer.setVisibility(View.GONE);
                    holder.answerLine.setVisibility(View.GONE);
                }else{
                    holder.showAnswerView.setTextColor(fragment.getResources().getColor(R.color.white));
                    holder.showAnswerView.setBackgroundResource(R.drawable.show_answer_y_shape);
                    holder.analysisContainer.setVisibility(View.VISIBLE);
                    holder.answerLine.setVisibility(View.VISIBLE);
                }
            }
        });
        // The last page greys out next, and page 0 greys out previous and replaces its text. This
        // styling is never reset, which works because each page view is only ever bound to its own
        // position.
        if ((position) ==questions.size() -1){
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

        holder.answerContent.setText(questions.get(position).getQuestion_answer());
        holder.questionName.setText(questions.get(position).getQuestion_name());
        holder.progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProgressClick(questions.get(position),position);
            }
        });

        // The rate is shown with a percent sign appended, so 75 shows "75%".
        holder.correctRate.setText(questions.get(position).getQuestion_rate()+"%");

        // With no note, the analysis starts hidden and gets the analysis_empty text. The
        // show-answer toggle can still reveal it.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_note())){
            holder.analysisText.setText(questions.get(position).getQuestion_note());
        }else{
            holder.analysisContainer.setVisibility(View.GONE);
            holder.analysisText.setText(fragment.getString(R.string.analysis_empty));
        }

        if (CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_image_path())){
            holder.questionIcon.setVisibility(View.GONE);
        }else {
            holder.questionIcon.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().display(questions.get(position).getQuestion_image_path(),holder.questionIcon);
        }

        // The listener is attached even when the icon is hidden. A view that is gone receives no
        // taps.
        holder.questionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQuestionImageClick(questions.get(position));
            }
        });

        // The index is 1-based. Position 2 of 10 questions shows "3/" and "10".
        holder.currentIndex.setText(position+1+"/");
        holder.totalCount.setText(""+questions.size());
        // Only "1" shows the collected icon. Any other value, null included, shows uncollected.
        if ("1".equals(questions.get(position).getQuestion_collect())) {
            holder.collectIcon.setImageResource(R.drawable.collect);
        } else {
            holder.collectIcon.setImageResource(R.drawable.un_collect);
        }
        holder.collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "1" switches to uncollected ("2"). Any other value, null included, switches
                // to collected ("1"). The listener is told before the question's field changes.
                if (!"1".equals(questions.get(position).getQuestion_collect())) {
                    holder.collectIcon.setImageResource(R.drawable.collect);
                    listener.onCollectChanged(questions.get(position),"1");
                    ToastUtil.show("已收藏");
                    questions.get(position).setQuestion_collect("1");
                } else {
                    holder.collectIcon.setImageResource(R.drawable.un_collect);
                    listener.onCollectChanged(questions.get(position),"2");
                    ToastUtil.show("已取消收藏");
                    questions.get(position).setQuestion_collect("2");
                }
            }
        });

        holder.errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onErrorClick(questions.get(position),position);
            }
        });

        // The page view itself is the key object, which isViewFromObject matches by identity.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public int getCount() {
        // A null pageViews gives an empty pager. Otherwise the count is the number of questions.
        if(pageViews == null){
            return 0;
        }
        return questions.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached from the container but kept in pageViews for the next time this
        // position is instantiated.
        container.removeView(pageViews.get(position));
    }

    /**
     * A plain set of view references for one page, filled by instantiateItem and read only by that
     * call's listeners.
     */
    public class PageHolder{
        LinearLayout errorContainer, previousContainer, nextContainer;
        TextView showAnswerView;
        TextView nextText;
        TextView previousText;
        ImageView nextIcon;
        ImageView previousIcon;
        TextView totalCount;
        TextView currentIndex;
        LinearLayout collectContainer;
        ImageView collectIcon;
        LinearLayout progressContainer;
        TextView questionName;
        ImageView questionIcon;
        TextView answerLine;
        TextView correctRate;
        TextView analysisText;
        TextView answerContent;
        LinearLayout analysisContainer;
    }

    /**
     * Callbacks from page taps. onCollectChanged receives "1" for collect and "2" for uncollect,
     * each before the question's own field is updated.
     */
    public interface PracticeListener{
        void onQuestionImageClick(PracticeQuestionItemRes question);

        void onCollectChanged(PracticeQuestionItemRes question,String collect);

        void onProgressClick(PracticeQuestionItemRes question, int position);

        void onErrorClick(PracticeQuestionItemRes question, int position);

        void onLastPageReached();
    }

}
