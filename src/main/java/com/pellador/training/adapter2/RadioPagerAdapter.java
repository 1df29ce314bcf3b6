/*
 * Drives a ViewPager of single-choice practice questions, where each page is a pre-built View from
 * pageViews paired by index with a question from questions. instantiateItem binds one page: it
 * looks up the page's widgets into a fresh ItemViews holder, fills in the question text, options,
 * correct rate, analysis and collect state, and attaches click listeners that capture that holder
 * and the page position. Tapping an option goes through setLayoutA to setLayoutE, which first call
 * recordQuestion to add the question id to the practice record kept on the application singleton,
 * then mark the tapped option right or wrong and reveal the analysis. Paging, progress, error
 * reports, collect toggles and tapping next on the final page are handed back to the owning
 * RadioFragment or the PracticeActionListener.
 */
package com.pellador.training.adapter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.PracticeItemRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionItemRes;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.mvp.view.fragment.RadioFragment;
import com.pellador.training.util.AnimationUtils;

import java.util.List;

/** 
 * @Description: 单选题适配器
 */
public class RadioPagerAdapter extends PagerAdapter {

    //存放PageView的容器
    List<View> pageViews;
    //问题
    List<PracticeQuestionItemRes> questions;
    /**
     * Supplies the colours, drawables and strings used for styling, and when it is a RadioFragment
     * also receives setCurrentPage calls from the previous and next buttons.
     */
    private Fragment fragment;

    /**
     * Callbacks the adapter raises for actions it does not handle itself; each one is given the
     * question shown on the page where the tap happened.
     */
    public interface PracticeActionListener{
        /**
         * Raised by the progress area, together with the page's index in questions.
         */
        void onProgressClick(PracticeQuestionItemRes item, int position);
        /**
         * Raised by the error area, together with the page's index in questions.
         */
        void onErrorClick(PracticeQuestionItemRes item,int position);
        /**
         * Raised when the collect icon is switched; collected is "1" when the question is now
         * collected and "2" when it is not, and the question's own field is updated only after
         * this call returns.
         */
        void onCollectChanged(PracticeQuestionItemRes item, String collected);

        /**
         * Raised when next is tapped on the final page, where there is no following page to move
         * to.
         */
        void onLastQuestionNext();
    }

    /**
     * Used directly inside click handlers, so it must not be null by the time the progress, error,
     * collect or final-next buttons are tapped.
     */
    private PracticeActionListener listener;
    //当前页面
    View currentView;
    /**
     * Last id bean appended by recordQuestion; it is replaced by a new instance for each new id,
     * so entries already added to the practice record keep their own ids.
     */
    private PracticeItemRes.QuestionIdBean questionIdBean;

    /**
     * 构造函数
     *
     * @param listener 回调
     * @param pageViews
     *            存放PageView的容器
     * @param questions
     *            问题
     */
    public RadioPagerAdapter(PracticeActionListener listener,Fragment fragment,
                             List<View> pageViews, List<PracticeQuestionItemRes> questions) {
        // Both lists are kept as given, not copied: pageViews.get(i) must be the page for
        // questions.get(i), and collect toggles later write back into these question objects.
        this.fragment = fragment;
        this.pageViews = pageViews;
        this.questions = questions;
        this.listener = listener;

        // Starts as an empty bean; recordQuestion replaces it before adding anything, so this
        // first instance is not itself put into the record.
        questionIdBean = new PracticeItemRes.QuestionIdBean();
    }

    /**
     * Returns 0 when pageViews is null and otherwise the number of questions, so pageViews needs
     * at least that many entries for instantiateItem to find a view for every page.
     */
    @Override
    public int getCount() {
        if (pageViews == null) {
            return 0;
        } else {
            return questions.size();
        }
    }

    /**
     * instantiateItem returns the page View itself as the key object, so an identity comparison is
     * enough to match a view to its page.
     */
    @Override
    public boolean isViewFromObject(@NonNull View arg0, @NonNull Object arg1) {
        return (arg0 == arg1);
    }

    /**
     * Only detaches the view from the pager; it stays in pageViews and is added again by
     * instantiateItem when the page comes back, with its texts and listeners set once more.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    /**
     * Binds the page at position and adds it to container. The ItemViews holder and the position
     * are captured by every listener created here, so each page's handlers act only on their own
     * widgets and their own question. The bound view is also returned as the page key.
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // A new holder per call; being final lets the anonymous listeners below capture it.
        final ItemViews views = new ItemViews();

        // Overwritten on each call, and ViewPager also instantiates neighbouring pages ahead of
        // display, so currentView holds the most recently bound page, not necessarily the visible
        // one.
        currentView = pageViews.get(position);

        // Each widget is looked up by id inside this page's own view; the page layout must contain
        // every id below, since the holder fields are later used without null checks.
        views.errorContainer = currentView.findViewById(R.id.error_container);
        views.previousContainer = currentView.findViewById(R.id.radio_previous_container);

        views.nextContainer = currentView.findViewById(R.id.radio_next_container);
        views.showAnswer = currentView.findViewById(R.id.show_answer);
        views.nextText = currentView.findViewById(R.id.radio_next_text);
        views.nextIcon = currentView.findViewById(R.id.radio_next_icon);
        views.previousIcon = currentView.findViewById(R.id.radio_previous_icon);
        views.previousText = currentView.findViewById(R.id.radio_previous_text);
        views.currentText = currentView.findViewById(R.id.radio_current);
        views.totalText = currentView.findViewById(R.id.radio_total);

        views.collectContainer = currentView.findViewById(R.id.collect_container);
        views.collectIcon = currentView.findViewById(R.id.collect_icon);
        views.progressContainer = currentView.findViewById(R.id.progress_container);

        // Question image and body, then the five option rows, each made of a container, a radio
        // button and a text label.
        views.questionImage = currentView.findViewById(R.id.question_image);
        views.questionText = currentView.findViewById(R.id.radio_practice_question);
        views.optionAContainer = currentView.findViewById(R.id.radio_practice_a_container);
        views.optionBContainer = currentView.findViewById(R.id.radio_practice_b_container);
        views.optionCContainer = currentView.findViewById(R.id.radio_practice_c_container);
        views.optionDContainer = currentView.findViewById(R.id.radio_practice_d_container);
        views.optionEContainer = currentView.findViewById(R.id.radio_practice_e_container);

        views.optionARadio = currentView.findViewById(R.id.radio_practice_a_rb);
        views.optionBRadio = currentView.findViewById(R.id.radio_practice_b_rb);
        views.optionCRadio = currentView.findViewById(R.id.radio_practice_c_rb);
        views.optionDRadio = currentView.findViewById(R.id.radio_practice_d_rb);
        views.optionERadio = currentView.findViewById(R.id.radio_practice_e_rb);

        views.optionAText = currentView.findViewById(R.id.radio_practice_a_text);
        views.optionBText = currentView.findViewById(R.id.radio_practice_b_text);
        views.optionCText = currentView.findViewById(R.id.radio_practice_c_text);
        views.optionDText = currentView.findViewById(R.id.radio_practice_d_text);
        views.optionEText = currentView.findViewById(R.id.radio_practice_e_text);

        // Right or wrong flag, the line and analysis area revealed after answering, and the
        // correct-rate label.
        views.flagIcon = currentView.findViewById(R.id.flag);
        views.answerLine = currentView.findViewById(R.id.answer_line);
        views.correctRate = currentView.findViewById(R.id.correct_rate);
        views.analysisText = currentView.findViewById(R.id.analysis);
        views.analysisContainer = currentView.findViewById(R.id.analysis_container);

        // When the question's answer string is empty, all five option rows are hidden, leaving
        // only the question and its analysis on the page.
        if (questions.get(position).getQuestion_answer().equals("")) {
            views.optionAContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_answer().equals("")) {
            views.optionBContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_answer().equals("")) {
            views.optionCContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_answer().equals("")) {
            views.optionDContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_answer().equals("")) {
            views.optionEContainer.setVisibility(View.GONE);
        }

        // Moves the fragment to position + 1 while such a page exists; on the final page position
        // + 1 equals questions.size(), so onLastQuestionNext is raised instead. With 10 questions,
        // next on position 9 gives 10 == 10 and raises the callback.
        views.nextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= -1 && position + 1 < questions.size()) {
                    // Paging goes only through a RadioFragment host; with any other fragment this
                    // tap changes nothing here.
                    if (RadioPagerAdapter.this.fragment instanceof RadioFragment) {
                        ((RadioFragment) RadioPagerAdapter.this.fragment).setCurrentPage(position + 1);
                    }
                } else if (position + 1 == questions.size()) {
                    listener.onLastQuestionNext();
                }
            }
        });

        // Moves to position - 1 when position is above 0; on the first page position - 1 is -1, so
        // a toast says this is already the first question.
        views.previousContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position - 1 >= 0 && position <= pageViews.size()) {
                    if (RadioPagerAdapter.this.fragment instanceof RadioFragment) {
                        ((RadioFragment) RadioPagerAdapter.this.fragment).setCurrentPage(position - 1);
                    }
                } else if (position - 1 < 0) {
                    ToastUtil.show("当前已经是第一题");
                }
            }
        });

        // Toggles the answer panel, using the visibility of analysisContainer as its state: if
        // visible, the panel and line are hidden and the button gets its unselected colours;
        // otherwise they are shown, the button gets its selected colours and the correct option is
        // highlighted.
        views.showAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (views.analysisContainer.getVisibility() == View.VISIBLE) {
                    views.showAnswer.setTextColor(fragment.getResources().getColor(R.color.theme_color));
                    views.showAnswer.setBackgroundResource(R.drawable.exam_index_y_shape);
                    views.analysisContainer.setVisibility(View.GONE);
                    views.answerLine.setVisibility(View.GONE);
                } else {
                    views.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
                    views.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                    views.analysisContainer.setVisibility(View.VISIBLE);
                    views.answerLine.setVisibility(View.VISIBLE);
                    // Only highlights the answer; unlike tapping an option, it does not add the
                    // question to the practice record.
                    highlightAnswer(views, position);
                }
            }
        });

        // The final page greys out next, and the first page greys out previous and swaps its
        // label; a single-question list gets both. This changes appearance only, and both click
        // listeners stay attached.
        if (position == questions.size() - 1) {
            views.nextIcon.setImageResource(R.drawable.next_no);
            views.nextContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            views.nextText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
        }

        if (position == 0) {
            views.previousIcon.setImageResource(R.drawable.previous_no);
            views.previousContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            views.previousText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
            views.previousText.setText(fragment.getResources().getText(R.string.no_previous));
        }



        // The image view is made visible only when the question has an image path; otherwise its
        // visibility is left as the layout sets it.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_image_path())) {
            views.questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(questions.get(position).getQuestion_image_path(),views.questionImage);
        }
        views.questionText.setText(questions.get(position).getQuestion_name());
        // Each label is the option's item prefix followed by its content. Indexes 0 to 3 are read
        // unconditionally, so every question must carry at least four options.
        views.optionAText.setText(questions.get(position).getQuestion_options().get(0).getItem() + questions.get(position).getQuestion_options().get(0).getContent());//A:
        views.optionBText.setText(questions.get(position).getQuestion_options().get(1).getItem() + questions.get(position).getQuestion_options().get(1).getContent());//B:
        views.optionCText.setText(questions.get(position).getQuestion_options().get(2).getItem() + questions.get(position).getQuestion_options().get(2).getContent());//C:
        views.optionDText.setText(questions.get(position).getQuestion_options().get(3).getItem() + questions.get(position).getQuestion_options().get(3).getContent());//D:
        // A fifth option fills row E; with exactly four options row E is hidden and cannot be
        // tapped.
        if (questions.get(position).getQuestion_options().size() > 4) { //有E选项
            views.optionEText.setText(questions.get(position).getQuestion_options().get(4).getItem() + questions.get(position).getQuestion_options().get(4).getContent());//E:
        } else {
            views.optionEContainer.setVisibility(View.GONE);
        }
        // Each option row forwards to its own setLayout method with this page's holder and
        // position; a later tap on the same page runs its marking again.
        views.optionAContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutA(views, position);
            }
        });
        views.optionBContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutB(views, position);
            }
        });
        views.optionCContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutC(views, position);
            }
        });
        views.optionDContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setLayoutD(views, position);
            }
        });
        views.optionEContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutE(views, position);
            }
        });

        // Hands the page's question and its index to the listener.
        views.progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProgressClick(questions.get(position), position);
            }
        });

        // Shown as the rate followed by "%"; a rate of 85 shows "85%".
        views.correctRate.setText(questions.get(position).getQuestion_rate() + "%");

        // With no note, the analysis area starts hidden and holds a placeholder text, and that
        // placeholder is what appears if the answer panel is opened later.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_note())) {
            views.analysisText.setText(questions.get(position).getQuestion_note());
        } else {
            views.analysisContainer.setVisibility(View.GONE);
            views.analysisText.setText(fragment.getString(R.string.analysis_empty));
        }

        // position + 1 is integer addition evaluated before the string concatenation, so position
        // 0 shows "1/", and with the total label beside it the page reads "1/" followed by, for
        // example, "20".
        views.currentText.setText(position + 1 + "/");
        views.totalText.setText(questions.size() + "");

        // Only the string "1" counts as collected; any other value, including null, shows the
        // uncollected icon.
        if ("1".equals(questions.get(position).getQuestion_collect())) {
            views.collectIcon.setImageResource(R.drawable.collect);
        } else {
            views.collectIcon.setImageResource(R.drawable.un_collect);
        }

        // The listener is told the new value before the question object is updated, so inside
        // onCollectChanged the question still carries its previous collect value; the object
        // belongs to the caller's list, so the change is visible there too.
        views.collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新问题收集字段
                if (!"1".equals(questions.get(position).getQuestion_collect())) {//收藏
                    views.collectIcon.setImageResource(R.drawable.collect);
                    listener.onCollectChanged(questions.get(position), "1");
                    ToastUtil.show("已收藏");
                    questions.get(position).setQuestion_collect("1");
                } else {//取消收藏
                    views.collectIcon.setImageResource(R.drawable.un_collect);
                    listener.onCollectChanged(questions.get(position), "2");
                    ToastUtil.show("已取消收藏");
                    questions.get(position).setQuestion_collect("2");
                }
            }
        });

        views.errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onErrorClick(questions.get(position), position);
            }
        });

        // 添加view
        container.addView(pageViews.get(position));
        // Returns the same View that was added, which isViewFromObject later compares by identity.
        return pageViews.get(position);
    }

    /**
     * Handles a tap on option A. recordQuestion runs first so that the logged practice JSON
     * already contains this question. A is right only when the answer is exactly "A"; otherwise A
     * gets the error styling and the first of B, C, D or E found in the answer string is marked
     * correct. For answer "C": A is marked wrong, "C" does not contain B, it does contain C, so
     * row C is checked.
     */
    private void setLayoutA(final ItemViews views, int position) {
        recordQuestion(position);
        Logger.i("题库提交", "RadioFragment----setLayoutA---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));

        // Answering reveals the analysis and its line and gives the show-answer button its
        // selected colours, matching the visible state that the show-answer toggle tests.
        views.answerLine.setVisibility(View.VISIBLE);
        views.analysisContainer.setVisibility(View.VISIBLE);
        views.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
        views.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
        // Uses equals, not contains, so an answer holding more than one letter, such as "AB", is
        // judged wrong for A.
        if (questions.get(position).getQuestion_answer().equals("A")) {
            //显示正确答案
            views.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionARadio.setChecked(true);
            views.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            // The flag is shown and animated in both branches, only its image differs.
            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.right);
            AnimationUtils.startAnimation(views.flagIcon);
        } else {
            //如果回答错误的话选中的答案显示撇号
            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.wrong);
            AnimationUtils.startAnimation(views.flagIcon);

            // The error styling stays on the tapped row, and then one other row is marked: the
            // first letter found in B, C, D, E order.
            views.optionARadio.setButtonDrawable(R.drawable.check_error);
            views.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            //显示正确答案
            if (questions.get(position).getQuestion_answer().contains("B")) {
                views.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionBRadio.setChecked(true);
                views.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("C")) {
                views.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionCRadio.setChecked(true);
                views.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("D")) {
                views.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionDRadio.setChecked(true);
                views.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));


            } else if (questions.get(position).getQuestion_answer().contains("E")) {
                views.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionERadio.setChecked(true);
                views.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            }

        }
    }

    /**
     * Same flow as setLayoutA for option B: exactly "B" is right; otherwise B is styled as wrong
     * and the first of A, C, D or E contained in the answer is marked correct. For answer "D": A
     * and C are not contained, D is, so row D is checked.
     */
    private void setLayoutB(final ItemViews views, int position) {
        recordQuestion(position);
        Logger.i("题库提交", "RadioFragment----setLayoutB---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));

        views.answerLine.setVisibility(View.VISIBLE);
        views.analysisContainer.setVisibility(View.VISIBLE);
        views.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
        views.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
        if (questions.get(position).getQuestion_answer().equals("B")) {
            views.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionBRadio.setChecked(true);
            views.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.right);
            AnimationUtils.startAnimation(views.flagIcon);


        } else {
            //如果回答错误的话选中的答案显示撇号
            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.wrong);
            AnimationUtils.startAnimation(views.flagIcon);


            // The tapped row gets the error radio drawable and the error background.
            views.optionBRadio.setButtonDrawable(R.drawable.check_error);
            views.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            //显示正确答案
            if (questions.get(position).getQuestion_answer().contains("A")) {
                views.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionARadio.setChecked(true);
                views.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("C")) {
                views.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionCRadio.setChecked(true);
                views.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("D")) {
                views.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionDRadio.setChecked(true);
                views.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));


            } else if (questions.get(position).getQuestion_answer().contains("E")) {
                views.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionERadio.setChecked(true);
                views.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            }

        }
    }

    /**
     * Option C counterpart of setLayoutA; the search for the correct row skips C and checks A, B,
     * D, E in that order, so answer "A" marks C wrong and A right.
     */
    private void setLayoutC(final ItemViews views, int position) {
        recordQuestion(position);
        Logger.i("题库提交", "RadioFragment----setLayoutC---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));

        views.answerLine.setVisibility(View.VISIBLE);
        views.analysisContainer.setVisibility(View.VISIBLE);
        views.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
        views.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
        if (questions.get(position).getQuestion_answer().equals("C")) {
            views.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionCRadio.setChecked(true);
            views.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.right);
            AnimationUtils.startAnimation(views.flagIcon);


        } else {
            //如果回答错误的话选中的答案显示撇号
            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.wrong);
            AnimationUtils.startAnimation(views.flagIcon);

            // The tapped row keeps this error styling while the correct row is marked below.
            views.optionCRadio.setButtonDrawable(R.drawable.check_error);
            views.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            //显示正确答案
            if (questions.get(position).getQuestion_answer().contains("A")) {
                views.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionARadio.setChecked(true);
                views.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("B")) {
                views.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionBRadio.setChecked(true);
                views.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("D")) {
                views.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionDRadio.setChecked(true);
                views.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));


            } else if (questions.get(position).getQuestion_answer().contains("E")) {
                views.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionERadio.setChecked(true);
                views.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            }

        }
    }

    /**
     * Option D counterpart of setLayoutA; the correct row is searched in A, B, C, E order, so
     * answer "B" marks D wrong and B right.
     */
    private void setLayoutD(final ItemViews views, int position) {
        recordQuestion(position);
        Logger.i("题库提交", "RadioFragment----setLayoutD---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));

        views.answerLine.setVisibility(View.VISIBLE);
        views.analysisContainer.setVisibility(View.VISIBLE);
        views.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
        views.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
        if (questions.get(position).getQuestion_answer().equals("D")) {
            views.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionDRadio.setChecked(true);
            views.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.right);
            AnimationUtils.startAnimation(views.flagIcon);
        } else {
            //如果回答错误的话选中的答案显示撇号
            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.wrong);
            AnimationUtils.startAnimation(views.flagIcon);

            // The tapped row keeps this error styling while the correct row is marked below.
            views.optionDRadio.setButtonDrawable(R.drawable.check_error);
            views.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            //显示正确答案
            if (questions.get(position).getQuestion_answer().contains("A")) {
                views.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionARadio.setChecked(true);
                views.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("B")) {
                views.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionBRadio.setChecked(true);
                views.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("C")) {
                views.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionCRadio.setChecked(true);
                views.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));


            } else if (questions.get(position).getQuestion_answer().contains("E")) {
                views.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionERadio.setChecked(true);
                views.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            }

        }
    }

    /**
     * Option E counterpart of setLayoutA; the correct row is searched in A, B, C, D order. Row E
     * is hidden for four-option questions, so this is reachable only when a fifth option exists.
     */
    private void setLayoutE(final ItemViews views, int position) {
        recordQuestion(position);
        Logger.i("题库提交", "RadioFragment----setLayoutE---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));

        views.answerLine.setVisibility(View.VISIBLE);
        views.analysisContainer.setVisibility(View.VISIBLE);
        views.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
        views.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
        if (questions.get(position).getQuestion_answer().equals("E")) {
            views.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionERadio.setChecked(true);
            views.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.right);
            AnimationUtils.startAnimation(views.flagIcon);
        } else {
            //如果回答错误的话选中的答案显示撇号
            views.flagIcon.setVisibility(View.VISIBLE);
            views.flagIcon.setImageResource(R.drawable.wrong);
            AnimationUtils.startAnimation(views.flagIcon);

            // The tapped row keeps this error styling while the correct row is marked below.
            views.optionERadio.setButtonDrawable(R.drawable.check_error);
            views.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            //显示正确答案
            if (questions.get(position).getQuestion_answer().contains("A")) {
                views.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionARadio.setChecked(true);
                views.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("B")) {
                views.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionBRadio.setChecked(true);
                views.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            } else if (questions.get(position).getQuestion_answer().contains("C")) {
                views.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionCRadio.setChecked(true);
                views.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));


            } else if (questions.get(position).getQuestion_answer().contains("D")) {
                views.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                views.optionDRadio.setChecked(true);
                views.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));


            }

        }
    }

    // 将已作答题目的 id 记入当前练习记录
    private void recordQuestion(int position) {
        // Adds this question's id to the practice record held by the application singleton unless
        // an entry with the same id is already there, so tapping options again on one question
        // leaves the list at one entry for it. The practice object, its data and its values list
        // must all be non-null before any option is tapped. The category sort id is set to "3" on
        // every call, whether or not an id was added.
        boolean isNew = true;
        PracticeRes res = PelladorApplication.getInstance().getPractice();
        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        int size = values.size();
        if (size > 0) {
            // The scan does not stop at a match; isNew simply ends false if any entry shares the
            // id. The comparison calls equals on this question's id, so that id must not be null.
            for (int i = 0; i < values.size(); i++) {
                if (questions.get(position).getQuestion_id().equals(values.get(i).getQuestion_id())) {
                    isNew = false;
                }
            }
        }
        if (isNew) {
            // A fresh bean per new id, so entries already in values keep the ids they were given.
            questionIdBean = new PracticeItemRes.QuestionIdBean();
            questionIdBean.setQuestion_id(questions.get(position).getQuestion_id());
            values.add(questionIdBean);
        }
        // These setters store the updated list and the record back on the singleton, which is what
        // the log lines in the setLayout methods then serialise.
        data.setValues(values);
        data.setOpt_category_sort_id("3");
        res.setData(data);
        PelladorApplication.getInstance().setPractice(res);
    }

    /**
     * Marks the correct option when the answer panel is opened, checking A to E in order and
     * stopping at the first letter contained in the answer, so at most one row is highlighted;
     * answer "BD" highlights only B. No option is marked wrong here.
     */
    private void highlightAnswer(final ItemViews views,
                                 int position) {
        if (questions.get(position).getQuestion_answer().contains("A")) {
            views.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionARadio.setChecked(true);
            views.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        } else if (questions.get(position).getQuestion_answer().contains("B")) {
            views.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionBRadio.setChecked(true);
            views.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        } else if (questions.get(position).getQuestion_answer().contains("C")) {
            views.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionCRadio.setChecked(true);
            views.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        } else if (questions.get(position).getQuestion_answer().contains("D")) {
            views.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionDRadio.setChecked(true);
            views.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        } else if (questions.get(position).getQuestion_answer().contains("E")) {
            views.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
            views.optionERadio.setChecked(true);
            views.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }

    }

    /**
     * Holder for one page's widgets, filled in instantiateItem and captured by that page's
     * listeners; its fields are package-visible and assigned directly.
     */
    public class ItemViews {
        LinearLayout errorContainer;
        LinearLayout previousContainer;
        LinearLayout nextContainer;
        /**
         * Its text colour and background switch between selected and unselected both in the
         * show-answer toggle and in each setLayout method.
         */
        TextView showAnswer;
        TextView nextText;
        TextView previousText;
        ImageView nextIcon;
        ImageView previousIcon;
        TextView totalText;
        TextView currentText;
        LinearLayout collectContainer;
        ImageView collectIcon;
        LinearLayout progressContainer;
        ImageView questionImage;
        TextView questionText;
        LinearLayout optionAContainer;
        LinearLayout optionBContainer;
        LinearLayout optionCContainer;
        LinearLayout optionDContainer;
        LinearLayout optionEContainer;
        RadioButton optionARadio;
        RadioButton optionBRadio;
        RadioButton optionCRadio;
        RadioButton optionDRadio;
        RadioButton optionERadio;
        TextView optionAText;
        TextView optionBText;
        TextView optionCText;
        TextView optionDText;
        TextView optionEText;
        /**
         * Shown and hidden together with analysisContainer.
         */
        TextView answerLine;
        TextView correctRate;
        TextView analysisText;
        LinearLayout analysisContainer;
        /**
         * Keeps the visibility the layout gives it until an option is tapped, when it is made
         * visible with a right or wrong image and animated.
         */
        ImageView flagIcon;
    }
}
