/*
 * Binds a list of prebuilt page views to multiple-answer practice questions for a ViewPager,
 * wiring each page's navigation, show-answer, collect, progress and error controls when the page
 * is instantiated. Each option tap goes through one of five per-letter handlers. Each handler
 * first clears the shared pick flags if the tap is on a different question, then records the
 * question's id in the practice object held by the application instance, then compares the letter
 * with the question's answer string. A correct tap marks the option but reveals the analysis only
 * once every letter of the answer is checked. A wrong tap marks the option as an error, marks
 * every correct option and makes the other options non-clickable. Page moves go through
 * MultipleFragment.setCurrentPage when the host fragment is one, and the other actions go to the
 * QuestionActionListener.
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
import com.pellador.training.mvp.view.fragment.MultipleFragment;
import com.pellador.training.util.AnimationUtils;

import java.util.List;

public class MultipleQuestionPagerAdapter extends PagerAdapter {
    /**
     * Page views and questions are matched by index. getCount counts the questions, while
     * instantiateItem and destroyItem index into pageViews, so pageViews must hold at least as
     * many views as there are questions.
     */
    List<View> pageViews;
    /**
     * Each question must offer at least four options, because binding reads indices 0 to 3
     * unconditionally; a fifth is read only when present. The answer string is tested letter by
     * letter with contains, so an answer such as "ACD" means options A, C and D.
     */
    List<PracticeQuestionItemRes> questions;
    /**
     * Supplies resources and strings for binding. Page moves happen only when this is a
     * MultipleFragment; otherwise in-range next and previous taps do nothing.
     */
    private Fragment fragment;
    private QuestionActionListener listener;
    /**
     * Starts as an empty bean. recordQuestionId replaces it each time it adds an id, so afterwards
     * it refers to the most recently added bean.
     */
    private PracticeItemRes.QuestionIdBean questionIdBean;
    /**
     * Overwritten by every instantiateItem call, so it refers to the page view bound last, which
     * need not be the page on screen.
     */
    View currentView;
    /**
     * These flags are fields of the adapter, so every page shares them. A tap on a correct option
     * raises the flag of each other letter in the answer. The flags are cleared when a tap
     * completes the full set of correct options, or when a tap lands on another question than the
     * one they were raised for.
     */
    private boolean pickedA = false;
    private boolean pickedB = false;
    private boolean pickedC = false;
    private boolean pickedD = false;
    private boolean pickedE = false;
    /**
     * Starts at -1, which no page index equals, so the first option tap on any question clears the
     * flags and records that question's position.
     */
    private int pickedPosition = -1;

    /**
     * Called first in every option handler so that flags raised on one question never count toward
     * another. Example: taps on page 3 raise flags, and a tap on page 5 clears them all and sets
     * pickedPosition to 5. A later tap back on page 3 clears them again, so that question's
     * earlier correct taps no longer count in the flags, although its radios stay checked.
     */
    private void resetPickedFor(int position) {
        if (position != pickedPosition) {
            pickedA = false;
            pickedB = false;
            pickedC = false;
            pickedD = false;
            pickedE = false;
            pickedPosition = position;
        }
    }

    /**
     * Stores the references as given, without copying the lists. The listener must be non-null
     * before any navigation, collect, progress or error tap reaches it.
     */
    public MultipleQuestionPagerAdapter(QuestionActionListener listener, Fragment fragment, List<View> pageViews, List<PracticeQuestionItemRes> questions) {
        this.fragment = fragment;
        this.pageViews = pageViews;
        this.questions = questions;
        this.listener = listener;
        this.questionIdBean = new PracticeItemRes.QuestionIdBean();
    }

    /**
     * Only detaches the view from the container. The view stays in pageViews with its checked
     * radios, backgrounds and visibilities, so a later instantiateItem adds the same view back in
     * that state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pageViews.get(position));
    }

    /**
     * Returns 0 only when pageViews is null. Otherwise the page count is the number of questions,
     * not the number of views.
     */
    @Override
    public int getCount() {
        if (pageViews == null) {
            return 0;
        }
        return questions.size();
    }

    /**
     * instantiateItem returns the page view itself as the key, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /**
     * Creates a fresh holder over the page view at this position, hides unused options, fills
     * texts and icons, and installs click listeners that each capture this holder and position.
     * Binding never resets radio checked states or option backgrounds, so marks left by earlier
     * taps on this view remain when the page is added again.
     */
    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        final QuestionViewHolder holder = new QuestionViewHolder();
        currentView = pageViews.get(position);
        // All lookups are by id within this page view, so each page view's layout is expected to
        // contain every one of these ids.
        holder.errorContainer = currentView.findViewById(R.id.error_container);
        holder.radioPreviousContainer = currentView.findViewById(R.id.radio_previous_container);
        holder.radioNextContainer = currentView.findViewById(R.id.radio_next_container);
        holder.showAnswer = currentView.findViewById(R.id.show_answer);
        holder.radioNextText = currentView.findViewById(R.id.radio_next_text);
        holder.radioNextIcon = currentView.findViewById(R.id.radio_next_icon);
        holder.radioPreviousIcon = currentView.findViewById(R.id.radio_previous_icon);

        holder.radioPreviousText = currentView.findViewById(R.id.radio_previous_text);
        holder.radioCurrent = currentView.findViewById(R.id.radio_current);
        holder.radioTotal = currentView.findViewById(R.id.radio_total);
        holder.collectContainer = currentView.findViewById(R.id.collect_container);
        holder.collectIcon = currentView.findViewById(R.id.collect_icon);
        holder.progressContainer = currentView.findViewById(R.id.progress_container);

        holder.questionImage = currentView.findViewById(R.id.question_image);
        holder.radioPracticeQuestion = currentView.findViewById(R.id.radio_practice_question);
        holder.optionAContainer = currentView.findViewById(R.id.radio_practice_a_container);
        holder.optionBContainer = currentView.findViewById(R.id.radio_practice_b_container);
        holder.optionCContainer = currentView.findViewById(R.id.radio_practice_c_container);
        holder.optionDContainer = currentView.findViewById(R.id.radio_practice_d_container);
        holder.optionEContainer = currentView.findViewById(R.id.radio_practice_e_container);

        holder.optionARadio = currentView.findViewById(R.id.radio_practice_a_rb);
        holder.optionBRadio = currentView.findViewById(R.id.radio_practice_b_rb);
        holder.optionCRadio = currentView.findViewById(R.id.radio_practice_c_rb);
        holder.optionDRadio = currentView.findViewById(R.id.radio_practice_d_rb);
        holder.optionERadio = currentView.findViewById(R.id.radio_practice_e_rb);

        holder.optionAText = currentView.findViewById(R.id.radio_practice_a_text);
        holder.optionBText = currentView.findViewById(R.id.radio_practice_b_text);
        holder.optionCText = currentView.findViewById(R.id.radio_practice_c_text);
        holder.optionDText = currentView.findViewById(R.id.radio_practice_d_text);
        holder.optionEText = currentView.findViewById(R.id.radio_practice_e_text);

        holder.answerLine = currentView.findViewById(R.id.answer_line);
        holder.correctRate = currentView.findViewById(R.id.correct_rate);

        holder.analysis = currentView.findViewById(R.id.analysis);
        holder.analysisContainer = currentView.findViewById(R.id.analysis_container);
        holder.flag = currentView.findViewById(R.id.flag);


        //隐藏内容为空的选项,不足5个选项时隐藏E选项
        if (questions.get(position).getQuestion_options().get(0).getContent().equals("")) {
            holder.optionAContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().get(1).getContent().equals("")) {
            holder.optionBContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().get(2).getContent().equals("")) {
            holder.optionCContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().get(3).getContent().equals("")) {
            holder.optionDContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().size() < 5) {
            holder.optionEContainer.setVisibility(View.GONE);
        }


        // On any page before the last, asks the fragment to show the next page. On the last page
        // the tap goes to onNextFromLast instead. Example with 10 questions: index 8 moves to 9,
        // and index 9 calls onNextFromLast.
        holder.radioNextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position >= -1 && position + 1 < questions.size()) {
                    if (fragment instanceof MultipleFragment) {
                        ((MultipleFragment) fragment).setCurrentPage(position + 1);
                    }
                } else if (position + 1 == questions.size()) {
                    listener.onNextFromLast();
                }
            }
        });

        // From index 1 onward, moves back one page. On index 0 it only shows a toast saying this
        // is already the first question.
        holder.radioPreviousContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((position - 1) >= 0 && position <= pageViews.size()) {
                    if (fragment instanceof MultipleFragment) {
                        ((MultipleFragment) fragment).setCurrentPage(position - 1);
                    }
                } else if ((position - 1) < 0) {
                    ToastUtil.show("当前已经是第一题");
                }
            }
        });


        // Toggles on the analysis container's visibility rather than on a separate flag. After an
        // option tap has revealed the analysis, the next tap here hides it. Showing also marks
        // every correct option through showCorrectAnswer, and hiding leaves those marks in place.
        holder.showAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.analysisContainer.getVisibility() == View.VISIBLE) {
                    // Hiding restores the theme-coloured text on the outline style. Showing uses
                    // white text on the filled style, the same look the option handlers apply when
                    // they reveal the analysis.
                    holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.theme_color));
                    holder.showAnswer.setBackgroundResource(R.drawable.exam_index_y_shape);
                    holder.analysisContainer.setVisibility(View.GONE);
                    holder.answerLine.setVisibility(View.GONE);
                } else {
                    holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
                    holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                    holder.analysisContainer.setVisibility(View.VISIBLE);
                    holder.answerLine.setVisibility(View.VISIBLE);
                    showCorrectAnswer(holder, position);
                }

            }
        });

        // Only restyles the next button; its listener still handles the last page by calling
        // onNextFromLast.
        if (position == questions.size() - 1) {
            holder.radioNextIcon.setImageResource(R.drawable.next_no);
            holder.radioNextContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.radioNextText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
        }
        // Greys the previous button and swaps its label for the no-previous string; on this page
        // its listener only shows the toast.
        if (position == 0) {
            holder.radioPreviousIcon.setImageResource(R.drawable.previous_no);
            holder.radioPreviousContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.radioPreviousText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
            holder.radioPreviousText.setText(fragment.getResources().getText(R.string.no_previous));
        }
        // The image view is made visible here but never hidden, so a page without an image path
        // keeps the visibility its layout gives it.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_image_path())) {
            holder.questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(questions.get(position).getQuestion_image_path(), holder.questionImage);
        }
        holder.radioPracticeQuestion.setText(questions.get(position).getQuestion_name());

        // Each option's label is its item text followed directly by its content, with no separator
        // added.
        holder.optionAText.setText(questions.get(position).getQuestion_options().get(0).getItem() + questions.get(position).getQuestion_options().get(0).getContent());
        holder.optionBText.setText(questions.get(position).getQuestion_options().get(1).getItem() + questions.get(position).getQuestion_options().get(1).getContent());
        holder.optionCText.setText(questions.get(position).getQuestion_options().get(2).getItem() + questions.get(position).getQuestion_options().get(2).getContent());
        holder.optionDText.setText(questions.get(position).getQuestion_options().get(3).getItem() + questions.get(position).getQuestion_options().get(3).getContent());
        // E is filled only when a fifth option exists; otherwise its container was already hidden
        // above.
        if (questions.get(position).getQuestion_options().size() > 4) {
            holder.optionEText.setText(questions.get(position).getQuestion_options().get(4).getItem() + questions.get(position).getQuestion_options().get(4).getContent());
        }

        // Each option tap is handled by the setLayout method of the same letter, with this page's
        // holder and position.
        holder.optionAContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutA(holder, position);
            }
        });

        holder.optionBContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutB(holder, position);
            }
        });

        holder.optionCContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutC(holder, position);
            }
        });

        holder.optionDContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutD(holder, position);
            }
        });

        holder.optionEContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setLayoutE(holder, position);
            }
        });

        // Passes this page's question and index to the listener; the adapter changes nothing
        // itself.
        holder.progressContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProgressClick(questions.get(position), position);
            }
        });
        // Example: a rate of 85 is shown as "85%".
        holder.correctRate.setText(questions.get(position).getQuestion_rate() + "%");

        // Without a note, the container starts hidden and holds the placeholder string, which the
        // show-answer toggle or an option tap can still reveal.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_note())) {
            holder.analysis.setText(questions.get(position).getQuestion_note());
        } else {
            holder.analysisContainer.setVisibility(View.GONE);
            holder.analysis.setText(fragment.getString(R.string.analysis_empty));
        }

        // Example: index 2 with 10 questions shows "3/" followed by "10".
        holder.radioCurrent.setText((position + 1) + "/");
        holder.radioTotal.setText(questions.size() + "");

        // Only the value "1" counts as collected. Any other value, null included, shows the
        // uncollected icon, which matches the test in the collect listener below.
        if ("1".equals(questions.get(position).getQuestion_collect())) {
            holder.collectIcon.setImageResource(R.drawable.collect);
        } else {
            holder.collectIcon.setImageResource(R.drawable.un_collect);
        }

        holder.collectContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "1" turns into uncollected and sends "2". Any other value, null included,
                // takes the collect branch and sends "1". The model is updated after the listener
                // call, so the page shows the new state when it is bound again.
                if (!"1".equals(questions.get(position).getQuestion_collect())) {
                    holder.collectIcon.setImageResource(R.drawable.collect);
                    listener.setCollectState(questions.get(position), "1");
                    ToastUtil.show("已收藏");
                    questions.get(position).setQuestion_collect("1");
                } else {
                    holder.collectIcon.setImageResource(R.drawable.un_collect);
                    listener.setCollectState(questions.get(position), "2");
                    ToastUtil.show("已取消收藏");
                    questions.get(position).setQuestion_collect("2");
                }
            }
        });


        // Passes this page's question and index to the listener without changing any view.
        holder.errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onErrorClick(questions.get(position), position);
            }
        });

        // The page view is added to the container and returned as the key that isViewFromObject
        // compares.
        container.addView(pageViews.get(position));

        return pageViews.get(position);
    }

    /**
     * Handles a tap on option A. Flags from another question are cleared first, and the id is
     * recorded before the log so the logged practice already includes it. A correct tap checks A
     * and raises the flag of each other letter in the answer. The question completes when every
     * other radio's checked state matches its flag. Example with answer "AB": tapping A raises
     * pickedB, but B is unchecked, so nothing more happens. Tapping B then raises pickedA, A is
     * checked, and the analysis opens.
     */
    private void setLayoutA(QuestionViewHolder holder, int position) {
        resetPickedFor(position);
        recordQuestionId(position);
        // Serialises the whole practice object with a new Gson on every tap and logs it under a
        // fixed tag.
        Logger.i("题库提交", "MultipleFragment----setLayoutA---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        if (questions.get(position).getQuestion_answer().contains("A")) {
            holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionARadio.setChecked(true);
            holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            if (questions.get(position).getQuestion_answer().contains("B")) {
                pickedB = true;
            }

            if (questions.get(position).getQuestion_answer().contains("C")) {
                pickedC = true;
            }

            if (questions.get(position).getQuestion_answer().contains("D")) {
                pickedD = true;
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                pickedE = true;
            }

            // A single-letter answer completes on its first tap, since every other radio is
            // unchecked and every other flag is false. A radio already checked by the show-answer
            // reveal also counts as checked here.
            if (holder.optionBRadio.isChecked() == pickedB && holder.optionCRadio.isChecked() == pickedC && holder.optionDRadio.isChecked() == pickedD && holder.optionERadio.isChecked() == pickedE) {
                holder.answerLine.setVisibility(View.VISIBLE);
                holder.analysisContainer.setVisibility(View.VISIBLE);
                holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

                // All five flags are cleared, including the tapped letter's own, so a later tap on
                // the same question starts from no flags.
                pickedA = false;
                pickedB = false;
                pickedC = false;
                pickedD = false;
                pickedE = false;
                holder.flag.setVisibility(View.VISIBLE);
                holder.flag.setImageResource(R.drawable.right);
                AnimationUtils.playAnimation(holder.flag);
            }
        } else {
            // A wrong tap ends the question at once: the other four option containers become
            // non-clickable, the analysis is revealed and each correct option is marked. The pick
            // flags are not cleared here; the next tap on a different question clears them.
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.wrong);
            AnimationUtils.playAnimation(holder.flag);
            holder.optionBContainer.setClickable(false);
            holder.optionCContainer.setClickable(false);
            holder.optionDContainer.setClickable(false);
            holder.optionEContainer.setClickable(false);
            holder.answerLine.setVisibility(View.VISIBLE);
            holder.analysisContainer.setVisibility(View.VISIBLE);
            holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
            holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

            // The tapped option gets the error drawable and background but is not checked. Example
            // with answer "BD": A shows the error mark, while B and D are checked and highlighted.
            holder.optionARadio.setButtonDrawable(R.drawable.check_error);
            holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            if (questions.get(position).getQuestion_answer().contains("B")) {
                holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionBRadio.setChecked(true);
                holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("C")) {
                holder.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionCRadio.setChecked(true);
                holder.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("D")) {
                holder.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionDRadio.setChecked(true);
                holder.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                holder.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionERadio.setChecked(true);
                holder.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }
        }
    }

    /**
     * Same steps as setLayoutA, with B as the tapped letter: a correct tap raises pickedA,
     * pickedC, pickedD or pickedE for letters in the answer and compares those four radios.
     * Example with answer "BC", tapped B then C: the B tap raises pickedC, which is unmet, and the
     * C tap raises pickedB, which B's checked radio meets, so it completes.
     */
    private void setLayoutB(QuestionViewHolder holder, int position) {
        resetPickedFor(position);
        recordQuestionId(position);
        Logger.i("题库提交", "MultipleFragment----setLayoutB---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        if (questions.get(position).getQuestion_answer().contains("B")) {
            holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionBRadio.setChecked(true);
            holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                pickedA = true;
            }

            if (questions.get(position).getQuestion_answer().contains("C")) {
                pickedC = true;
            }

            if (questions.get(position).getQuestion_answer().contains("D")) {
                pickedD = true;
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                pickedE = true;
            }

            if (holder.optionARadio.isChecked() == pickedA && holder.optionCRadio.isChecked() == pickedC && holder.optionDRadio.isChecked() == pickedD && holder.optionERadio.isChecked() == pickedE) {
                holder.answerLine.setVisibility(View.VISIBLE);
                holder.analysisContainer.setVisibility(View.VISIBLE);
                holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

                pickedA = false;
                pickedB = false;
                pickedC = false;
                pickedD = false;
                pickedE = false;
                holder.flag.setVisibility(View.VISIBLE);
                holder.flag.setImageResource(R.drawable.right);
                AnimationUtils.playAnimation(holder.flag);
            }
        } else {
            // Makes A, C, D and E non-clickable, marks B as the error and checks every letter of
            // the answer.
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.wrong);
            AnimationUtils.playAnimation(holder.flag);
            holder.optionAContainer.setClickable(false);
            holder.optionCContainer.setClickable(false);
            holder.optionDContainer.setClickable(false);
            holder.optionEContainer.setClickable(false);
            holder.answerLine.setVisibility(View.VISIBLE);
            holder.analysisContainer.setVisibility(View.VISIBLE);
            holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
            holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

            holder.optionBRadio.setButtonDrawable(R.drawable.check_error);
            holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionARadio.setChecked(true);
                holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("C")) {
                holder.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionCRadio.setChecked(true);
                holder.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("D")) {
                holder.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionDRadio.setChecked(true);
                holder.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                holder.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionERadio.setChecked(true);
                holder.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }
        }
    }

    /**
     * Same steps with C as the tapped letter. Example with answer "ACE": tapping C raises pickedA
     * and pickedE. A then raises pickedC and pickedE, but E is still unchecked. E then raises
     * pickedA and pickedC, both checked, so the third tap completes.
     */
    private void setLayoutC(QuestionViewHolder holder, int position) {
        resetPickedFor(position);
        recordQuestionId(position);
        Logger.i("题库提交", "MultipleFragment----setLayoutC---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        if (questions.get(position).getQuestion_answer().contains("C")) {
            holder.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionCRadio.setChecked(true);
            holder.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                pickedA = true;
            }

            if (questions.get(position).getQuestion_answer().contains("B")) {
                pickedB = true;
            }

            if (questions.get(position).getQuestion_answer().contains("D")) {
                pickedD = true;
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                pickedE = true;
            }

            if (holder.optionARadio.isChecked() == pickedA && holder.optionBRadio.isChecked() == pickedB && holder.optionDRadio.isChecked() == pickedD && holder.optionERadio.isChecked() == pickedE) {
                holder.answerLine.setVisibility(View.VISIBLE);
                holder.analysisContainer.setVisibility(View.VISIBLE);
                holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

                pickedA = false;
                pickedB = false;
                pickedC = false;
                pickedD = false;
                pickedE = false;
                holder.flag.setVisibility(View.VISIBLE);
                holder.flag.setImageResource(R.drawable.right);
                AnimationUtils.playAnimation(holder.flag);
            }
        } else {
            // Makes A, B, D and E non-clickable, marks C as the error and checks every letter of
            // the answer.
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.wrong);
            AnimationUtils.playAnimation(holder.flag);
            holder.optionAContainer.setClickable(false);
            holder.optionBContainer.setClickable(false);
            holder.optionDContainer.setClickable(false);
            holder.optionEContainer.setClickable(false);
            holder.answerLine.setVisibility(View.VISIBLE);
            holder.analysisContainer.setVisibility(View.VISIBLE);
            holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
            holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

            holder.optionCRadio.setButtonDrawable(R.drawable.check_error);
            holder.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionARadio.setChecked(true);
                holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("B")) {
                holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionBRadio.setChecked(true);
                holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("D")) {
                holder.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionDRadio.setChecked(true);
                holder.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                holder.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionERadio.setChecked(true);
                holder.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }
        }
    }

    /**
     * Same steps with D as the tapped letter. Example with answer "D": the tap raises no flags and
     * every other radio is unchecked, so the question completes on that one tap.
     */
    private void setLayoutD(QuestionViewHolder holder, int position) {
        resetPickedFor(position);
        recordQuestionId(position);
        Logger.i("题库提交", "MultipleFragment----setLayoutD---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        if (questions.get(position).getQuestion_answer().contains("D")) {
            holder.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionDRadio.setChecked(true);
            holder.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                pickedA = true;
            }

            if (questions.get(position).getQuestion_answer().contains("B")) {
                pickedB = true;
            }

            if (questions.get(position).getQuestion_answer().contains("C")) {
                pickedC = true;
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                pickedE = true;
            }

            if (holder.optionARadio.isChecked() == pickedA && holder.optionBRadio.isChecked() == pickedB && holder.optionCRadio.isChecked() == pickedC && holder.optionERadio.isChecked() == pickedE) {
                holder.answerLine.setVisibility(View.VISIBLE);
                holder.analysisContainer.setVisibility(View.VISIBLE);
                holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

                pickedA = false;
                pickedB = false;
                pickedC = false;
                pickedD = false;
                pickedE = false;
                holder.flag.setVisibility(View.VISIBLE);
                holder.flag.setImageResource(R.drawable.right);
                AnimationUtils.playAnimation(holder.flag);
            }
        } else {
            // Makes A, B, C and E non-clickable, marks D as the error and checks every letter of
            // the answer.
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.wrong);
            AnimationUtils.playAnimation(holder.flag);
            holder.optionAContainer.setClickable(false);
            holder.optionBContainer.setClickable(false);
            holder.optionCContainer.setClickable(false);
            holder.optionEContainer.setClickable(false);
            holder.answerLine.setVisibility(View.VISIBLE);
            holder.analysisContainer.setVisibility(View.VISIBLE);
            holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
            holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

            holder.optionDRadio.setButtonDrawable(R.drawable.check_error);
            holder.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionARadio.setChecked(true);
                holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("B")) {
                holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionBRadio.setChecked(true);
                holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("C")) {
                holder.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionCRadio.setChecked(true);
                holder.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("E")) {
                holder.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionERadio.setChecked(true);
                holder.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }
        }
    }

    /**
     * Same steps with E as the tapped letter. The handler runs only for questions with a fifth
     * option, because the E container is hidden otherwise and a hidden view receives no taps.
     */
    private void setLayoutE(QuestionViewHolder holder, int position) {
        resetPickedFor(position);
        recordQuestionId(position);
        Logger.i("题库提交", "MultipleFragment----setLayoutE---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        if (questions.get(position).getQuestion_answer().contains("E")) {
            holder.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionERadio.setChecked(true);
            holder.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                pickedA = true;
            }

            if (questions.get(position).getQuestion_answer().contains("B")) {
                pickedB = true;
            }


            if (questions.get(position).getQuestion_answer().contains("C")) {
                pickedC = true;
            }


            if (questions.get(position).getQuestion_answer().contains("D")) {
                pickedD = true;
            }
            if (holder.optionARadio.isChecked() == pickedA && holder.optionBRadio.isChecked() == pickedB && holder.optionCRadio.isChecked() == pickedC && holder.optionDRadio.isChecked() == pickedD) {
                holder.answerLine.setVisibility(View.VISIBLE);
                holder.analysisContainer.setVisibility(View.VISIBLE);
                holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

                pickedA = false;
                pickedB = false;
                pickedC = false;
                pickedD = false;
                pickedE = false;
                holder.flag.setVisibility(View.VISIBLE);
                holder.flag.setImageResource(R.drawable.right);
                AnimationUtils.playAnimation(holder.flag);
            }
        } else {
            // Makes A, B, C and D non-clickable, marks E as the error and checks every letter of
            // the answer.
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.wrong);
            AnimationUtils.playAnimation(holder.flag);
            holder.optionAContainer.setClickable(false);
            holder.optionBContainer.setClickable(false);
            holder.optionCContainer.setClickable(false);
            holder.optionDContainer.setClickable(false);
            holder.answerLine.setVisibility(View.VISIBLE);
            holder.analysisContainer.setVisibility(View.VISIBLE);
            holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
            holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

            holder.optionERadio.setButtonDrawable(R.drawable.check_error);
            holder.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));

            if (questions.get(position).getQuestion_answer().contains("A")) {
                holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionARadio.setChecked(true);
                holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("B")) {
                holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionBRadio.setChecked(true);
                holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("C")) {
                holder.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionCRadio.setChecked(true);
                holder.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }

            if (questions.get(position).getQuestion_answer().contains("D")) {
                holder.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
                holder.optionDRadio.setChecked(true);
                holder.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }
        }
    }


    //记录已作答题目的id,已记录过的题目不重复添加
    private void recordQuestionId(int position) {
        // Reads the practice object from the application instance, appends a bean with this
        // question's id when no stored bean has it, and writes the object back. Example: stored
        // ids 12 and 40 with question id 40 leave the list unchanged, while id 7 makes it 12, 40,
        // 7.
        PracticeRes res = PelladorApplication.getInstance().getPractice();
        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        boolean canAdd;
        if (values.size() > 0) {
            canAdd = true;
            for (int i = 0; i < values.size(); i++) {
                // equals is called on this question's id, so the id must be non-null; the loop
                // keeps going after a match, which leaves canAdd false.
                if (questions.get(position).getQuestion_id().equals(values.get(i).getQuestion_id())) {
                    canAdd = false;
                }
            }
        } else {
            canAdd = true;
        }
        if (canAdd) {
            // A new bean is made for each addition, so entries already in the list are never
            // modified.
            questionIdBean = new PracticeItemRes.QuestionIdBean();
            questionIdBean.setQuestion_id(questions.get(position).getQuestion_id());
            values.add(questionIdBean);
        }
        data.setValues(values);
        // The category sort id is set to "5" and the object is written back on every tap, even
        // when no id was added.
        data.setOpt_category_sort_id("5");
        res.setData(data);
        PelladorApplication.getInstance().setPractice(res);
    }

    /**
     * Checks and highlights each option whose letter occurs in the answer string, leaving the
     * other options untouched. Example: answer "BE" marks B and E only. It never unchecks
     * anything, so marks from earlier taps remain.
     */
    private void showCorrectAnswer(QuestionViewHolder holder, int position) {
        if (questions.get(position).getQuestion_answer().contains("A")) {
            holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionARadio.setChecked(true);
            holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }

        if (questions.get(position).getQuestion_answer().contains("B")) {
            holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionBRadio.setChecked(true);
            holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }

        if (questions.get(position).getQuestion_answer().contains("C")) {
            holder.optionCRadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionCRadio.setChecked(true);
            holder.optionCContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }

        if (questions.get(position).getQuestion_answer().contains("D")) {
            holder.optionDRadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionDRadio.setChecked(true);
            holder.optionDContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }

        if (questions.get(position).getQuestion_answer().contains("E")) {
            holder.optionERadio.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionERadio.setChecked(true);
            holder.optionEContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }

    }

    /**
     * Holds view references looked up by id for one binding. instantiateItem creates one per call
     * and its listeners capture it, so the setLayout methods and showCorrectAnswer change only
     * that page's views.
     */
    public class QuestionViewHolder {

        LinearLayout errorContainer;
        LinearLayout radioPreviousContainer;
        LinearLayout radioNextContainer;
        TextView showAnswer;
        TextView radioNextText;
        TextView radioPreviousText;
        ImageView radioNextIcon;
        ImageView radioPreviousIcon;
        TextView radioCurrent;
        TextView radioTotal;
        LinearLayout collectContainer;
        ImageView collectIcon;
        LinearLayout progressContainer;

        ImageView questionImage;
        TextView radioPracticeQuestion;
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

        TextView answerLine;
        TextView correctRate;
        TextView analysis;
        LinearLayout analysisContainer;
        ImageView flag;
    }

    /**
     * Callbacks for actions the adapter does not handle itself. setCollectState receives "1" when
     * a question is collected and "2" when it is uncollected, and onNextFromLast fires on a next
     * tap on the last page. onProgressClick and onErrorClick receive the question and its page
     * index.
     */
    public interface QuestionActionListener {
        void setCollectState(PracticeQuestionItemRes item, String isCollect);

        void onProgressClick(PracticeQuestionItemRes item, int position);

        void onNextFromLast();

        void onErrorClick(PracticeQuestionItemRes item, int postion);
    }
}
