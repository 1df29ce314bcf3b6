/*
 * Turns a list of prebuilt page views into exam pages for a ViewPager. Each time a page is built,
 * instantiateItem binds the question at that position to the page's widgets, restores any saved
 * choices, and wires taps, long presses and text edits according to the question type. Every
 * answer change goes through addAnswer, addMultipleAnswer, removeAnswer or removeQuestionAnswers.
 * These edit the static answerItems list, write it into the application's answer object, and then
 * mark the question's slot in the application's progress list through resetProgress or
 * clearProgress. View references and exclusion flags live in a QuestionViewHolder kept per
 * position, so handlers from an earlier build act on the same state. The application's answer
 * object and its data must exist before any answer changes, because those helpers use them without
 * checks.
 */
package com.pellador.training.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.AnswerDataRes;
import com.pellador.training.mvp.model.entity.res.AnswerItemRes;
import com.pellador.training.mvp.model.entity.res.AnswerRes;
import com.pellador.training.mvp.model.entity.res.ExamQuestionRes;
import com.pellador.training.mvp.model.entity.res.ProgressRes;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pager adapter over a prebuilt list of page views, one per question. It binds each question to
 * its page, handles option, true/false and text answers, and writes answers and per-question
 * progress back into PelladorApplication.
 */
public class FormalExamPagerAdapter extends PagerAdapter {
    /**
     * Callback behind the report label. instantiateItem passes the page's question together with
     * "1" when a report is made or "2" when it is withdrawn.
     */
    public interface ErrorReportListener {
        void reportError(ExamQuestionRes question, String type);
    }

    /**
     * Supplies drawables, colors and strings. Page moves are forwarded to it only when it is a
     * FormalExamActivity; otherwise the previous and next taps do nothing.
     */
    BaseActivity activity;
    /**
     * Prebuilt page views indexed like questions. getCount follows this list, and every page reads
     * questions.get(position), so questions needs at least as many entries as there are pages, in
     * the same order.
     */
    List<View> pages;
    List<ExamQuestionRes> questions;
    String examId = "";
    /**
     * Set to the page being built on each instantiateItem call and used only within that call.
     */
    View currentView;
    /**
     * Static, so every adapter instance shares it. The answer-free constructor clears it; the
     * other constructor leaves it alone until a page build with saved answers points it at those
     * saved values. Each answer helper edits this list and then hands it to the application's
     * answer data.
     */
    private static List<AnswerItemRes> answerItems = new ArrayList<>();
    /**
     * Answers to restore. Only the first constructor sets it, so it stays null for the other, and
     * instantiateItem then skips restoring.
     */
    private AnswerRes savedAnswers;
    /**
     * Comma-joined ids of questions whose saved choices have already been applied, such as
     * "q1,q2,". Only the first constructor creates it, and it is read only when savedAnswers holds
     * values, which only that constructor supplies.
     */
    private StringBuilder answeredIds;
    /**
     * Scratch field that the answer helpers point at the entry they most recently created.
     */
    private AnswerItemRes currentAnswerItem;
    /**
     * Must be non-null by the time the report label is tapped, because the tap handler calls it
     * without a check.
     */
    private ErrorReportListener listener;
    /**
     * The application's progress list, one entry per question position. resetProgress and
     * clearProgress replace the entry at a position and write the list back.
     */
    List<ProgressRes> progressList;
    /**
     * A new object is created on every progress update, so entries already placed in the list are
     * not altered by later updates.
     */
    private ProgressRes currentProgress;
    /**
     * Holders keyed by page position. holderFor creates them on first use and nothing removes
     * them, so a page's exclusion flags survive the page being destroyed and built again.
     */
    private final SparseArray<QuestionViewHolder> holders = new SparseArray<>();

    /**
     * Used when earlier answers should be shown. The shared answer list is not cleared here.
     */
    public FormalExamPagerAdapter(BaseActivity activity, List<View> pages, List<ExamQuestionRes> questions, AnswerRes answers,
                                  String examId, ErrorReportListener listener) {
        this.activity = activity;
        this.pages = pages;
        this.questions = questions;
        this.examId = examId;
        this.savedAnswers = answers;
        this.listener = listener;
        // Starts empty, so saved choices are applied at most once per question for the life of
        // this adapter.
        answeredIds = new StringBuilder();
        // Taken from the application; the progress helpers modify it in place and then set it
        // back.
        progressList = PelladorApplication.getInstance().getProgressList();
        // A progress object whose flag is set before it is placed into the progress list; each
        // progress update makes a new one.
        currentProgress = new ProgressRes(2);
    }


    /**
     * Used when no earlier answers are shown. It empties the static answer list shared with any
     * other instance and leaves savedAnswers null, so instantiateItem skips restoring. It does not
     * create answeredIds.
     */
    public FormalExamPagerAdapter(BaseActivity activity, List<View> pages, List<ExamQuestionRes> questions, String examId, FormalExamPagerAdapter.ErrorReportListener listener) {
        this.activity = activity;
        this.pages = pages;
        this.questions = questions;
        this.examId = examId;
        // answerItems is static, so this clears the list seen by every instance, not just this
        // one.
        this.answerItems.clear();
        progressList = PelladorApplication.getInstance().getProgressList();
        currentProgress = new ProgressRes(2);
        this.listener = listener;
    }


    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the page view. The view and its holder are kept, so a later
        // instantiateItem re-adds the same view with its checked states and text as they were
        // left.
        container.removeView(pages.get(position));
    }

    /**
     * Builds the page in a fixed order: look up widgets, hide unused option rows, fill option
     * texts, restore saved answers, attach handlers for the question type, style the edge buttons,
     * attach navigation and report handlers, then add the view to the container. The view is also
     * returned as the key object for isViewFromObject.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The holder for this position is kept across builds. The listeners below capture it and
        // this position, so each page's handlers act on that page's views, question and flags.
        QuestionViewHolder holder = holderFor(position);
        currentView = pages.get(position);
        // Every lookup runs again on each build, so the holder refers to the widgets of
        // pages.get(position) even if it was created for an earlier build.
        holder.questionText = currentView.findViewById(R.id.formal_exam_question);
        holder.previousContainer = currentView.findViewById(R.id.formal_previous_container);
        holder.nextContainer = currentView.findViewById(R.id.formal_next_container);
        holder.errorContainer = currentView.findViewById(R.id.error_container);
        holder.correctionText = currentView.findViewById(R.id.correction);
        holder.nextText = currentView.findViewById(R.id.formal_next_text);
        holder.previousText = currentView.findViewById(R.id.formal_previous_text);
        holder.nextIcon = currentView.findViewById(R.id.formal_next_icon);
        holder.previousIcon = currentView.findViewById(R.id.formal_previous_icon);
        holder.editNoteContainer = currentView.findViewById(R.id.edit_note_container);
        holder.examContainer = currentView.findViewById(R.id.formal_exam_container);
        holder.optionAContainer = currentView.findViewById(R.id.formal_exam_a_container);
        holder.optionBContainer = currentView.findViewById(R.id.formal_exam_b_container);
        holder.optionCContainer = currentView.findViewById(R.id.formal_exam_c_container);
        holder.optionDContainer = currentView.findViewById(R.id.formal_exam_d_container);
        holder.optionEContainer = currentView.findViewById(R.id.formal_exam_e_container);
        holder.optionACheck = currentView.findViewById(R.id.formal_exam_a_rb);
        holder.optionBCheck = currentView.findViewById(R.id.formal_exam_b_rb);
        holder.optionCCheck = currentView.findViewById(R.id.formal_exam_c_rb);
        holder.optionDCheck = currentView.findViewById(R.id.formal_exam_d_rb);
        holder.optionECheck = currentView.findViewById(R.id.formal_exam_e_rb);
        holder.optionAText = currentView.findViewById(R.id.formal_exam_a_text);
        holder.optionBText = currentView.findViewById(R.id.formal_exam_b_text);
        holder.optionCText = currentView.findViewById(R.id.formal_exam_c_text);
        holder.optionDText = currentView.findViewById(R.id.formal_exam_d_text);
        holder.optionEText = currentView.findViewById(R.id.formal_exam_e_text);
        holder.noteEdit = currentView.findViewById(R.id.et_note);
        holder.scrollView = currentView.findViewById(R.id.exam_scroll_view);
        holder.trueFalseContainer = currentView.findViewById(R.id.true_false_container);
        holder.trueContainer = currentView.findViewById(R.id.true_container);
        holder.falseContainer = currentView.findViewById(R.id.false_container);
        holder.questionImage = currentView.findViewById(R.id.question_image);


        // Option rows are hidden from the end. With three options, size 3 satisfies both "<= 3"
        // and "<= 4", so D and E are hidden while A, B and C stay. An empty option list hides all
        // five rows. Rows are only ever hidden here, never shown again.
        if (questions.get(position).getQuestion_options().size() <= 0) {
            holder.optionAContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().size() <= 1) {
            holder.optionBContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().size() <= 2) {
            holder.optionCContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().size() <= 3) {
            holder.optionDContainer.setVisibility(View.GONE);
        }
        if (questions.get(position).getQuestion_options().size() <= 4) {
            holder.optionEContainer.setVisibility(View.GONE);
        }
        // All five text views are made visible regardless of the option count; the rows hidden
        // above keep unused ones off screen.
        holder.optionAText.setVisibility(View.VISIBLE);
        holder.optionBText.setVisibility(View.VISIBLE);
        holder.optionCText.setVisibility(View.VISIBLE);
        holder.optionDText.setVisibility(View.VISIBLE);
        holder.optionEText.setVisibility(View.VISIBLE);
        // The image view is shown and loaded only when a path is present; otherwise its visibility
        // is left as the layout sets it.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_image_path())) {
            holder.questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(questions.get(position).getQuestion_image_path(), holder.questionImage);
        }
        // Types "3" and "5" read options 0 and 1 with no size check, so such questions need at
        // least two options. Options C, D and E are filled only when they exist.
        if (questions.get(position).getQuestion_type().equals("3") || questions.get(position).getQuestion_type().equals("5")) {
            // Each option reads as its option label followed directly by its content, with no
            // separator added here.
            holder.optionAText.setText(questions.get(position).getQuestion_options().get(0).getItem_option() + questions.get(position).getQuestion_options().get(0).getItem_content());
            holder.optionBText.setText(questions.get(position).getQuestion_options().get(1).getItem_option() + questions.get(position).getQuestion_options().get(1).getItem_content());
            if (questions.get(position).getQuestion_options().size() > 2) {
                holder.optionCText.setText(questions.get(position).getQuestion_options().get(2).getItem_option() + questions.get(position).getQuestion_options().get(2).getItem_content());
            }
            if (questions.get(position).getQuestion_options().size() > 3) {
                holder.optionDText.setText(questions.get(position).getQuestion_options().get(3).getItem_option() + questions.get(position).getQuestion_options().get(3).getItem_content());
            }
            if (questions.get(position).getQuestion_options().size() > 4) {
                holder.optionEText.setText(questions.get(position).getQuestion_options().get(4).getItem_option() + questions.get(position).getQuestion_options().get(4).getItem_content());
            }
        }

        // Restoring runs only when there is a non-empty saved list. On every such build it points
        // the shared answerItems at those saved values, then scans them for entries belonging to
        // this page's question.
        if (savedAnswers != null && savedAnswers.getData() != null && savedAnswers.getData().getValues() != null && savedAnswers.getData().getValues().size() > 0) {
            answerItems = savedAnswers.getData().getValues();
            Logger.i("submitExam", "第一步---" + new Gson().toJson(PelladorApplication.getInstance().getFormalExam()));
            Logger.log("第一步");
            for (int i = 0; i < savedAnswers.getData().getValues().size(); i++) {
                Logger.log("第二步");
                // The match is on the exact question id. Several saved entries for one question
                // can match, but once the first has been applied, answeredIds makes the rest skip.
                if (questions.get(position).getQuestion_id().equals(savedAnswers.getData().getValues().get(i).getQuestion_id())) {
                    // answeredIds records which questions have already had saved choices applied,
                    // so rebuilding the same page does not re-check its options from saved data.
                    // The test looks for the whole question id among the comma-joined ids.
                    if (!hasOptionId(answeredIds.toString(), questions.get(position).getQuestion_id())) {
                        // The loop walks every option, but only indexes 0 to 4 have rows, so at
                        // most five options can be restored.
                        for (int j = 0; j < questions.get(position).getQuestion_options().size(); j++) {
                            // An option counts as chosen when its item id equals one of the ids in
                            // the stored answer text. For several choices that text is comma-joined,
                            // such as "12,15".
                            if (j == 0 && hasOptionId(savedAnswers.getData().getValues().get(i).getUser_answer(), String.valueOf(questions.get(position).getQuestion_options().get(j).getQuestion_item_id()))) {
                                Logger.log("A");
                                // A restored choice gets the same icon, checked state and
                                // background as a tap would give it, so later tap handlers treat
                                // it as selected through isChecked.
                                holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
                                holder.optionACheck.setChecked(true);
                                holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                            }
                            if (j == 1 && hasOptionId(savedAnswers.getData().getValues().get(i).getUser_answer(), String.valueOf(questions.get(position).getQuestion_options().get(j).getQuestion_item_id()))) {
                                Logger.log("B");
                                holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
                                holder.optionBCheck.setChecked(true);
                                holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                            }
                            if (j == 2 && hasOptionId(savedAnswers.getData().getValues().get(i).getUser_answer(), String.valueOf(questions.get(position).getQuestion_options().get(j).getQuestion_item_id()))) {
                                Logger.log("C");
                                holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
                                holder.optionCCheck.setChecked(true);
                                holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                            }
                            if (j == 3 && hasOptionId(savedAnswers.getData().getValues().get(i).getUser_answer(), String.valueOf(questions.get(position).getQuestion_options().get(j).getQuestion_item_id()))) {
                                Logger.log("D");
                                holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
                                holder.optionDCheck.setChecked(true);
                                holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                            }
                            if (j == 4 && hasOptionId(savedAnswers.getData().getValues().get(i).getUser_answer(), String.valueOf(questions.get(position).getQuestion_options().get(j).getQuestion_item_id()))) {
                                Logger.log("E");
                                holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
                                holder.optionECheck.setChecked(true);
                                holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                            }
                        }
                        // The same stored text is then used by question type. Type "1" compares it
                        // with "对" and "错" to mark one of the two rows. Types other than "1", "3"
                        // and "5" put it into the text field. The choice types rely only on the
                        // checks above. For text questions, the text is set before this build
                        // attaches its watcher.
                        String savedAnswer = savedAnswers.getData().getValues().get(i).getUser_answer();
                        if (questions.get(position).getQuestion_type().equals("1")) {
                            if ("对".equals(savedAnswer)) {
                                holder.trueContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                            } else if ("错".equals(savedAnswer)) {
                                holder.falseContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                            }
                        } else if (!questions.get(position).getQuestion_type().equals("3") && !questions.get(position).getQuestion_type().equals("5")) {
                            holder.noteEdit.setText(savedAnswer);
                        }
                        // Recording the id stops later builds, and later duplicate entries, from
                        // reapplying saved data over what the user has changed since.
                        answeredIds.append(questions.get(position).getQuestion_id() + ",");
                    }
                }
            }
        }

        // Type "3" acts as single choice. A tap goes through toggleOptionX, which leaves at most
        // one option checked and replaces the question's whole answer. A long press toggles
        // exclusion through toggleUnsureX.
        if (questions.get(position).getQuestion_type().equals("3")) {
            // position + 1 is computed before the string concatenation, so position 0 shows "1"
            // followed directly by the question name.
            holder.questionText.setText(position + 1 + questions.get(position).getQuestion_name());
            // Handlers capture this build's holder and position. Setting a listener again on a
            // rebuild replaces the previous one.
            holder.optionAContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleOptionA(holder, position);
                }
            });

            holder.optionAContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureA(holder, position);
                    return true;
                }
            });

            holder.optionBContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleOptionB(holder, position);
                }
            });

            holder.optionBContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureB(holder, position);
                    return true;
                }
            });
            holder.optionCContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleOptionC(holder, position);
                }
            });

            holder.optionCContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureC(holder, position);
                    return true;
                }
            });

            holder.optionDContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleOptionD(holder, position);
                }
            });

            holder.optionDContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureD(holder, position);
                    return true;
                }
            });
            holder.optionEContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toggleOptionE(holder, position);
                }
            });
            holder.optionEContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    toggleUnsureE(holder, position);
                    return true;
                }
            });

        } else if (questions.get(position).getQuestion_type().equals("5")) {
            holder.questionText.setText(position + 1 + questions.get(position).getQuestion_name());
            holder.optionAContainer.setOnClickListener(new View.OnClickListener() { // a项
                @Override
                public void onClick(View view) {
                    // Each tap resets the text color first, which undoes the grey that an
                    // exclusion sets.
                    holder.optionAText.setTextColor(activity.getResources().getColor(R.color.black));
                    if (holder.optionAChecked) { //如果是排除，则取消排除
                        // Removing only this option's id keeps the other chosen options stored,
                        // for example "12,15" becomes "15" when the removed id is "12".
                        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(0).getQuestion_item_id())); //删除答案
                        holder.optionAChecked = false;
                        holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionACheck.setChecked(false);
                        holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else if (holder.optionACheck.isChecked()) {//选中状态，触发则变成未选
                        //多选答案需要从列表里逐一删除
                        removeAnswer(position,  String.valueOf(questions.get(position).getQuestion_options().get(0).getQuestion_item_id())); //逐一删除
                        holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionACheck.setChecked(false);
                        holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else {
                        holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionACheck.setChecked(true);
                        holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                        // Appending merges with the ids already stored for this question. Choosing
                        // options with ids 12 and then 15 stores "12,15".
                        addMultipleAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(0).getQuestion_item_id()));
                    }
                }
            });

            holder.optionAContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureA(holder, position);
                    return true;
                }
            });

            holder.optionBContainer.setOnClickListener(new View.OnClickListener() {//b项
                @Override
                public void onClick(View view) {
                    holder.optionBText.setTextColor(activity.getResources().getColor(R.color.black));
                    if (holder.optionBChecked) { //如果是排除，则取消排除
                        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(1).getQuestion_item_id())); //删除答案
                        holder.optionBChecked = false;
                        holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionBCheck.setChecked(false);
                        holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else if (holder.optionBCheck.isChecked()) {//选中状态，触发则变成未选
                        //多选答案需要从列表里逐一删除
                        removeAnswer(position,  String.valueOf(questions.get(position).getQuestion_options().get(1).getQuestion_item_id())); //逐一删除
                        holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionBCheck.setChecked(false);
                        holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else {
                        holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionBCheck.setChecked(true);
                        holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                        addMultipleAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(1).getQuestion_item_id()));
                    }
                }
            });

            holder.optionBContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureB(holder, position);
                    return true;
                }
            });

            holder.optionCContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.optionCText.setTextColor(activity.getResources().getColor(R.color.black));

                    if (holder.optionCChecked) { //如果是排除，则取消排除
                        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(2).getQuestion_item_id())); //删除答案
                        holder.optionCChecked = false;
                        holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionCCheck.setChecked(false);
                        holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else if (holder.optionCCheck.isChecked()) {//选中状态，触发则变成未选
                        //多选答案需要从列表里逐一删除
                        removeAnswer(position,  String.valueOf(questions.get(position).getQuestion_options().get(2).getQuestion_item_id())); //逐一删除
                        holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionCCheck.setChecked(false);
                        holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else {
                        holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionCCheck.setChecked(true);
                        holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                        addMultipleAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(2).getQuestion_item_id()));
                    }
                }
            });

            holder.optionCContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureC(holder, position);
                    return true;
                }
            });

            holder.optionDContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.optionDText.setTextColor(activity.getResources().getColor(R.color.black));

                    if (holder.optionDChecked) { //如果是排除，则取消排除
                        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(3).getQuestion_item_id())); //删除答案
                        holder.optionDChecked = false;
                        holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionDCheck.setChecked(false);
                        holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else if (holder.optionDCheck.isChecked()) {//选中状态，触发则变成未选
                        //多选答案需要从列表里逐一删除
                        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(3).getQuestion_item_id())); //逐一删除
                        holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionDCheck.setChecked(false);
                        holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else {
                        holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionDCheck.setChecked(true);
                        holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                        addMultipleAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(3).getQuestion_item_id()));
                    }
                }
            });

            holder.optionDContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    toggleUnsureD(holder, position);
                    return true;
                }
            });
            holder.optionEContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.optionEText.setTextColor(activity.getResources().getColor(R.color.black));
                    if (holder.optionEChecked) { //如果是排除，则取消排除
                        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(4).getQuestion_item_id())); //删除答案
                        holder.optionEChecked = false;
                        holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionECheck.setChecked(false);
                        holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else if (holder.optionECheck.isChecked()) {//选中状态，触发则变成未选
                        //多选答案需要从列表里逐一删除
                        removeAnswer(position,  String.valueOf(questions.get(position).getQuestion_options().get(4).getQuestion_item_id())); //逐一删除
                        holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionECheck.setChecked(false);
                        holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
                    } else {
                        holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
                        holder.optionECheck.setChecked(true);
                        holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
                        addMultipleAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(4).getQuestion_item_id()));
                    }
                }
            });

            holder.optionEContainer.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    toggleUnsureE(holder, position);
                    return true;
                }
            });

        } else if (questions.get(position).getQuestion_type().equals("1")) { //判断题
            // Type "1" swaps the option area for the two true/false rows. Each tap stores the
            // fixed text "对" or "错" as the whole answer.
            holder.examContainer.setVisibility(View.GONE);
            holder.trueFalseContainer.setVisibility(View.VISIBLE);
            // Unlike the other types, the number and the name are separated by "、", so position 0
            // shows "1、" followed by the name.
            holder.questionText.setText(position + 1 + "、" + questions.get(position).getQuestion_name());
            holder.trueContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectTrue(holder, position);
                }
            });

            holder.falseContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    markWrong(holder, position);
                }
            });
        } else if (questions.get(position).getQuestion_type().equals("7")) {
            // Type "7" shows a text field in place of the options. The final else branch does the
            // same work for every other type value.
            holder.questionText.setText(position + 1 + questions.get(position).getQuestion_name());
            holder.examContainer.setVisibility(View.GONE);
            holder.editNoteContainer.setVisibility(View.VISIBLE);
            // A watcher is added on each build of this page. Every change stores the whole current
            // text through addAnswer, which keeps a single entry for the question.
            holder.noteEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Before each edit, the field is made focusable and asked to take focus.
                    holder.noteEdit.setFocusable(true);
                    holder.noteEdit.setFocusableInTouchMode(true);
                    holder.noteEdit.requestFocus();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only non-blank text is stored, and clearing the field drops the stored
                    // answer. The stored value is the untrimmed text.
                    if (!CheckUtils.isNullOrEmpty(holder.noteEdit.getText().toString().trim())) {
                        addAnswer(position, holder.noteEdit.getText().toString());
                    } else {
                        removeQuestionAnswers(position);
                    }
                }
            });
        } else {
            // Fallback for any type not matched above; it behaves exactly like the type "7"
            // branch.
            holder.questionText.setText(position + 1 + questions.get(position).getQuestion_name());
            holder.examContainer.setVisibility(View.GONE);
            holder.editNoteContainer.setVisibility(View.VISIBLE);
            holder.noteEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    holder.noteEdit.setFocusable(true);
                    holder.noteEdit.setFocusableInTouchMode(true);
                    holder.noteEdit.requestFocus();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!CheckUtils.isNullOrEmpty(holder.noteEdit.getText().toString().trim())) {
                        addAnswer(position, holder.noteEdit.getText().toString());
                    } else {
                        removeQuestionAnswers(position);
                    }
                }
            });
        }

        // On the last page the next button is drawn as disabled. Taps still reach its handler,
        // which shows a message instead of moving.
        if (position == pages.size() - 1) {
            holder.nextIcon.setImageResource(R.drawable.next_no);
            holder.nextContainer.setBackground(activity.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.nextText.setTextColor(activity.getResources().getColor(R.color.progress_n_color));
        }

        // On the first page the previous button is drawn as disabled and relabeled. Its handler
        // shows a hint instead of moving.
        if (position == 0) {
            holder.previousIcon.setImageResource(R.drawable.previous_no);
            holder.previousContainer.setBackground(activity.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.previousText.setTextColor(activity.getResources().getColor(R.color.progress_n_color));
            holder.previousText.setText(activity.getResources().getText(R.string.no_previous));
        }

        holder.previousContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back one page when there is one, for example from position 3 to 2. At
                // position 0 the first-question hint is shown instead.
                if ((position - 1 >= 0) && position <= pages.size()) {
                    if (activity instanceof FormalExamActivity) {
                        ((FormalExamActivity) activity).goToQuestion(position - 1);
                    }
                } else {
                    if (position - 1 < 0) {
                        ToastUtil.show(activity.getResources().getText(R.string.first_test_info));
                    }
                }
            }
        });

        holder.nextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves forward while position + 1 is still a page index. With 10 pages, position
                // 8 moves to 9, and position 9 shows the last-question message.
                if (position >= -1 && (position + 1) < pages.size()) {
                    if (activity instanceof FormalExamActivity) {
                        ((FormalExamActivity) activity).goToQuestion(position + 1);
                    }
                } else {
                    if (position + 1 == pages.size()) {
                        ToastUtil.show("当前已经是最后一题");
                    }
                }
            }
        });
        // Sends this page's question to the listener; the label's current text decides between
        // reporting and withdrawing.
        holder.errorContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label text itself holds the report state. The first tap reports with type
                // "1" and changes the label; the next tap withdraws with type "2" and restores it.
                if (holder.correctionText.getText().toString().equals("我要报错")) {
                    holder.correctionText.setText("已提交报错");
                    listener.reportError(questions.get(position), "1");
                } else {
                    holder.correctionText.setText("我要报错");
                    listener.reportError(questions.get(position), "2");
                }
            }
        });
        // The page is attached only after all binding is done. The same view is returned so
        // isViewFromObject can match it.
        container.addView(pages.get(position));
        return pages.get(position);
    }

    /**
     * Not a PagerAdapter override; it simply reports the position as the id.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the holder stored for a position, creating and storing an empty one the first time,
     * so every build of one page shares it.
     */
    private QuestionViewHolder holderFor(int position) {
        QuestionViewHolder holder = holders.get(position);
        if (holder == null) {
            holder = new QuestionViewHolder();
            holders.put(position, holder);
        }
        return holder;
    }

    /**
     * Splits answer on commas and looks for an element exactly equal to id, so "12,15" contains
     * "15" but not "1" or "5". answer must be non-null for the split.
     */
    private boolean hasOptionId(String answer, String id) {
        return Arrays.asList(answer.split(",")).contains(id);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so an identity comparison pairs a page
        // with its key.
        return view == object;
    }

    /**
     * Widgets of one page plus five per-option flags. The flags are set by long presses and mark
     * an option as excluded. They are separate from the checkbox's checked state, so an option can
     * carry both at once.
     */
    public class QuestionViewHolder {
        TextView questionText;
        LinearLayout previousContainer, nextContainer, errorContainer;
        TextView nextText, previousText, correctionText;
        ImageView previousIcon, nextIcon, questionImage;
        LinearLayout examContainer, trueFalseContainer;
        LinearLayout trueContainer, falseContainer;
        LinearLayout optionAContainer, optionBContainer, optionCContainer, optionDContainer, optionEContainer, editNoteContainer;
        CheckBox optionACheck, optionBCheck, optionCCheck, optionDCheck, optionECheck;
        TextView optionAText, optionBText, optionCText, optionDText, optionEText;
        EditText noteEdit;
        ScrollView scrollView;
        /**
         * True while the option is excluded by a long press. Tap handlers test this first, so a
         * tap on an excluded option clears the exclusion instead of selecting it.
         */
        boolean optionAChecked, optionBChecked, optionCChecked, optionDChecked, optionEChecked;
    }

    /**
     * Called after an answer is stored. It puts a new progress entry with flag 0 at the question's
     * position. If the list is shorter than position + 1, nothing is replaced, but the list is
     * still written back to the application.
     */
    private void resetProgress(int position) {
        currentProgress = new ProgressRes(2);
        currentProgress.setFlag(0);
        if (progressList.size() >= position + 1) {
            progressList.remove(position);
            progressList.add(position, currentProgress);
        }
        PelladorApplication.getInstance().setProgressList(progressList);
    }

    /**
     * Takes one option id out of each entry for this question that contains it. An entry with
     * several ids is rebuilt without that id at the same index: "12,15" minus "15" first gives
     * "12,", then dropping the trailing comma gives "12". An entry holding only that id is
     * removed. The list is then written to the application's answer, and progress gets flag 2 even
     * when nothing matched.
     */
    private void removeAnswer(int position, String id) {
        for (int i = 0; i < answerItems.size(); i++) { //遍历答案
            if (questions.get(position).getQuestion_id().equals(answerItems.get(i).getQuestion_id()) && hasOptionId(answerItems.get(i).getUser_answer(), id)) { /*找到id等于当前答案的ID*/
                String[] multipleChoiceAnswers = answerItems.get(i).getUser_answer().split(",");
                if (multipleChoiceAnswers.length > 1) {//多选答案
                    StringBuilder sb = new StringBuilder();
                    for (int j = 0; j < multipleChoiceAnswers.length; j++) { //跳出选中的选项
                        if (!multipleChoiceAnswers[j].equals(id)) {
                            sb.append(multipleChoiceAnswers[j] + ",");
                        }
                    }
                    // Putting the rebuilt entry back at index i keeps its place in the list order.
                    answerItems.remove(i);
                    currentAnswerItem = new AnswerItemRes();
                    currentAnswerItem.setQuestion_id(questions.get(position).getQuestion_id());
                    currentAnswerItem.setUser_answer(sb.deleteCharAt(sb.length() - 1).toString());
                    answerItems.add(i, currentAnswerItem);
                } else {
                    answerItems.remove(i);
                }
            }
        }
        // getAnswer and its data must both be non-null here, because both are used without a
        // check.
        AnswerRes ar = PelladorApplication.getInstance().getAnswer();
        AnswerDataRes st = PelladorApplication.getInstance().getAnswer().getData();
        st.setValues(answerItems);
        ar.setData(st);
        PelladorApplication.getInstance().setAnswer(ar);
        clearProgress(position);
    }

    /**
     * Counterpart of resetProgress, used after answers are removed. It follows the same
     * replacement rule but sets flag 2.
     */
    private void clearProgress(int position) {
        currentProgress = new ProgressRes(2);
        currentProgress.setFlag(2);
        if (progressList.size() >= position + 1) {
            progressList.remove(position);
            progressList.add(position, currentProgress);
        }
        PelladorApplication.getInstance().setProgressList(progressList);
    }

    private void removeQuestionAnswers(int position) {
        // Removes every entry for this question, including duplicates. Walking from the end keeps
        // the indexes of entries not yet visited unchanged while items are removed.
        for (int i = answerItems.size() - 1; i >= 0; i--) { //遍历答案
            if (questions.get(position).getQuestion_id().equals(answerItems.get(i).getQuestion_id())) { /*找到id等于当前答案的ID*/
                answerItems.remove(i);
            }
        }
        AnswerRes ar = PelladorApplication.getInstance().getAnswer();
        AnswerDataRes st = PelladorApplication.getInstance().getAnswer().getData();
        st.setValues(answerItems);
        ar.setData(st);
        PelladorApplication.getInstance().setAnswer(ar);
        Logger.i("submitExam", "deleteSingleAnswer---" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
        clearProgress(position);
    }

    private void markWrong(QuestionViewHolder holder, int position) {
        // Stores "错" as the question's whole answer, replacing any earlier one, and highlights
        // only the false row.
        addAnswer(position, "错"); //赋值答案
        holder.falseContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
        holder.trueContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
    }

    /**
     * Single-choice tap on A. The first two branches remove every entry for this question, not
     * just A's id, because a single-choice question keeps only one. Afterwards B to E are
     * unchecked and given the unchecked background; their exclusion flags and icons are left as
     * they are.
     */
    private void toggleOptionA(QuestionViewHolder holder, int position) {
        holder.optionAText.setTextColor(activity.getResources().getColor(R.color.black));
        if (holder.optionAChecked) { //如果是排除，则取消排除
            removeQuestionAnswers(position); //删除答案
            holder.optionAChecked = false;
            holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionACheck.setChecked(false);
            holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else if (holder.optionACheck.isChecked()) {//选中状态，触发则变成未选
            removeQuestionAnswers(position);
            holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionACheck.setChecked(false);
            holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            // Selecting A stores its item id through addAnswer, which drops the question's earlier
            // entry. A stored B id is therefore replaced by A's id.
            holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionACheck.setChecked(true);
            holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
            addAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(0).getQuestion_item_id()));
        }
        holder.optionBCheck.setChecked(false);
        holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionCCheck.setChecked(false);
        holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionDCheck.setChecked(false);
        holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionECheck.setChecked(false);
        holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
    }

    /**
     * Works like toggleOptionA, with B as the tapped option and A, C, D and E cleared afterwards.
     */
    private void toggleOptionB(QuestionViewHolder holder, int position) {
        holder.optionBText.setTextColor(activity.getResources().getColor(R.color.black));
        if (holder.optionBChecked) { //如果是排除，则取消排除
            removeQuestionAnswers(position); //删除答案
            holder.optionBChecked = false;
            holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionBCheck.setChecked(false);
            holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else if (holder.optionBCheck.isChecked()) {//选中状态，触发则变成未选
            removeQuestionAnswers(position);
            holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionBCheck.setChecked(false);
            holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionBCheck.setChecked(true);
            holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
            addAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(1).getQuestion_item_id()));
        }
        holder.optionACheck.setChecked(false);
        holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionCCheck.setChecked(false);
        holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionDCheck.setChecked(false);
        holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionECheck.setChecked(false);
        holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
    }

    /**
     * Works like toggleOptionA, with C as the tapped option and A, B, D and E cleared afterwards.
     */
    private void toggleOptionC(QuestionViewHolder holder, int position) {
        holder.optionCText.setTextColor(activity.getResources().getColor(R.color.black));

        if (holder.optionCChecked) { //如果是排除，则取消排除
            removeQuestionAnswers(position); //删除答案
            holder.optionCChecked = false;
            holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionCCheck.setChecked(false);
            holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else if (holder.optionCCheck.isChecked()) {//选中状态，触发则变成未选
            removeQuestionAnswers(position);
            holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionCCheck.setChecked(false);
            holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionCCheck.setChecked(true);
            holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
            addAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(2).getQuestion_item_id()));
        }
        holder.optionBCheck.setChecked(false);
        holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionACheck.setChecked(false);
        holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionDCheck.setChecked(false);
        holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionECheck.setChecked(false);
        holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
    }

    /**
     * Works like toggleOptionA, with D as the tapped option and A, B, C and E cleared afterwards.
     */
    private void toggleOptionD(QuestionViewHolder holder, int position) {
        holder.optionDText.setTextColor(activity.getResources().getColor(R.color.black));

        if (holder.optionDChecked) { //如果是排除，则取消排除
            removeQuestionAnswers(position); //删除答案
            holder.optionDChecked = false;
            holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionDCheck.setChecked(false);
            holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else if (holder.optionDCheck.isChecked()) {//选中状态，触发则变成未选
            removeQuestionAnswers(position);
            holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionDCheck.setChecked(false);
            holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionDCheck.setChecked(true);
            holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
            addAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(3).getQuestion_item_id()));
        }
        holder.optionBCheck.setChecked(false);
        holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionACheck.setChecked(false);
        holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionCCheck.setChecked(false);
        holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionECheck.setChecked(false);
        holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
    }

    /**
     * Works like toggleOptionA, with E as the tapped option and A to D cleared afterwards.
     */
    private void toggleOptionE(QuestionViewHolder holder, int position) {
        holder.optionEText.setTextColor(activity.getResources().getColor(R.color.black));
        if (holder.optionEChecked) { //如果是排除，则取消排除
            removeQuestionAnswers(position); //删除答案
            holder.optionEChecked = false;
            holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionECheck.setChecked(false);
            holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else if (holder.optionECheck.isChecked()) {//选中状态，触发则变成未选
            removeQuestionAnswers(position);
            holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionECheck.setChecked(false);
            holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionECheck.setChecked(true);
            holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
            addAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(4).getQuestion_item_id()));
        }
        holder.optionBCheck.setChecked(false);
        holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionACheck.setChecked(false);
        holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionCCheck.setChecked(false);
        holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        holder.optionDCheck.setChecked(false);
        holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
    }

    /**
     * Long press on A first takes only A's id out of the stored answer; other chosen options keep
     * their ids. It then
     * toggles A between normal and excluded. Excluding greys the text and swaps the icon without
     * touching the checked state.
     */
    private void toggleUnsureA(QuestionViewHolder holder, int position) {
        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(0).getQuestion_item_id())); //删除答案
        // Removing the exclusion also unchecks the option and restores its normal icon, text color
        // and background, so it comes back unselected.
        if (holder.optionAChecked) {
            holder.optionAChecked = false;
            holder.optionAText.setTextColor(activity.getResources().getColor(R.color.black));
            holder.optionACheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionACheck.setChecked(false);
            holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionAChecked = true;
            holder.optionAText.setTextColor(activity.getResources().getColor(R.color.progress_n_color));
            holder.optionACheck.setButtonDrawable(R.drawable.exclude);
            holder.optionAContainer.setBackground(activity.getResources().getDrawable(R.drawable.long_click_shape));
        }
    }

    /**
     * Same as toggleUnsureA: only B's id is taken out of the stored answer before B's exclusion
     * is toggled.
     */
    private void toggleUnsureB(QuestionViewHolder holder, int position) {
        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(1).getQuestion_item_id())); //删除答案
        if (holder.optionBChecked) {
            holder.optionBChecked = false;
            holder.optionBText.setTextColor(activity.getResources().getColor(R.color.black));
            holder.optionBCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionBCheck.setChecked(false);
            holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionBChecked = true;
            holder.optionBText.setTextColor(activity.getResources().getColor(R.color.progress_n_color));
            holder.optionBCheck.setButtonDrawable(R.drawable.exclude);
            holder.optionBContainer.setBackground(activity.getResources().getDrawable(R.drawable.long_click_shape));
        }
    }

    /**
     * Works like toggleUnsureA for C: only C's id is removed from the stored answer before C's
     * exclusion is toggled.
     */
    private void toggleUnsureC(QuestionViewHolder holder, int position) {
        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(2).getQuestion_item_id())); //删除答案
        if (holder.optionCChecked) {
            holder.optionCChecked = false;
            holder.optionCText.setTextColor(activity.getResources().getColor(R.color.black));
            holder.optionCCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionCCheck.setChecked(false);
            holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionCChecked = true;
            holder.optionCText.setTextColor(activity.getResources().getColor(R.color.progress_n_color));
            holder.optionCCheck.setButtonDrawable(R.drawable.exclude);
            holder.optionCContainer.setBackground(activity.getResources().getDrawable(R.drawable.long_click_shape));
        }
    }

    /**
     * Works like toggleUnsureA for D: only D's id is removed before D's exclusion is toggled.
     */
    private void toggleUnsureD(QuestionViewHolder holder, int position) {
        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(3).getQuestion_item_id())); //删除答案
        if (holder.optionDChecked) {
            holder.optionDChecked = false;
            holder.optionDText.setTextColor(activity.getResources().getColor(R.color.black));
            holder.optionDCheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionDCheck.setChecked(false);
            holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionDChecked = true;
            holder.optionDText.setTextColor(activity.getResources().getColor(R.color.progress_n_color));
            holder.optionDCheck.setButtonDrawable(R.drawable.exclude);
            holder.optionDContainer.setBackground(activity.getResources().getDrawable(R.drawable.long_click_shape));
        }
    }

    /**
     * Works like toggleUnsureA for E: only E's id is removed before E's exclusion is toggled.
     */
    private void toggleUnsureE(QuestionViewHolder holder, int position) {
        removeAnswer(position, String.valueOf(questions.get(position).getQuestion_options().get(4).getQuestion_item_id())); //删除答案
        if (holder.optionEChecked) {
            holder.optionEChecked = false;
            holder.optionEText.setTextColor(activity.getResources().getColor(R.color.black));
            holder.optionECheck.setButtonDrawable(R.drawable.exam_option_selector);
            holder.optionECheck.setChecked(false);
            holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
        } else {
            holder.optionEChecked = true;
            holder.optionEText.setTextColor(activity.getResources().getColor(R.color.progress_n_color));
            holder.optionECheck.setButtonDrawable(R.drawable.exclude);
            holder.optionEContainer.setBackground(activity.getResources().getDrawable(R.drawable.long_click_shape));
        }
    }


    /**
     * Appends a new entry holding only id, then merges it with any existing entry for this
     * question. If "12" is stored and "15" is added, the loop builds "12,15", removes the old
     * entry and puts the joined text into the new entry, which stays at the end. The new entry
     * already contains id, so the loop skips it. The list is then written to the application, and
     * progress gets flag 0.
     */
    private void addMultipleAnswer(int position, String id) {
        currentAnswerItem = new AnswerItemRes();
        currentAnswerItem.setQuestion_id(questions.get(position).getQuestion_id());
        currentAnswerItem.setUser_answer(id); //第一次录入
        answerItems.add(currentAnswerItem);
        for (int i = 0; i < answerItems.size(); i++) { //多选修改
            if (questions.get(position).getQuestion_id().equals(answerItems.get(i).getQuestion_id())) { /*找到id等于当前答案的ID*/
                if (!hasOptionId(answerItems.get(i).getUser_answer(), id)) { //追加多选答案
                    String multipleAnswers = answerItems.get(i).getUser_answer() + "," + id;
                    String questionId = answerItems.get(i).getQuestion_id();
                    answerItems.remove(i);
                    currentAnswerItem.setQuestion_id(questionId);
                    currentAnswerItem.setUser_answer(multipleAnswers);
                }
            }
        }
        AnswerRes ar = PelladorApplication.getInstance().getAnswer();
        AnswerDataRes st = PelladorApplication.getInstance().getAnswer().getData();
        st.setValues(answerItems);
        ar.setData(st);
        PelladorApplication.getInstance().setAnswer(ar);
        Logger.i("submitExam", "setMultipleChoice---" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
        resetProgress(position);
    }

    /**
     * Stores id as the question's whole answer. It appends a new entry, then for each pair of
     * entries sharing a question id it removes the one at the lower index, so the older entry goes
     * and the appended one stays. Adding q1:"8" to [q1:"7", q2:"9"] gives [q2:"9", q1:"8"]. The
     * list is then written to the application, and progress gets flag 0.
     */
    private void addAnswer(int position, String id) {
        currentAnswerItem = new AnswerItemRes();
        currentAnswerItem.setQuestion_id(questions.get(position).getQuestion_id());
        currentAnswerItem.setUser_answer(id); //第一次录入
        answerItems.add(currentAnswerItem);
        // With fewer than two entries there is nothing to compare.
        if (answerItems.size() >= 2) {
            for (int i = 0; i < answerItems.size(); i++) {
                for (int j = i + 1; j < answerItems.size(); j++) {
                    if (answerItems.get(i).getQuestion_id().equals(answerItems.get(j).getQuestion_id())) {
                        answerItems.remove(i); //根据id去重
                    }
                }
            }
        }
        // Writes the edited list into the application's answer data, which must already exist.
        AnswerRes ar = PelladorApplication.getInstance().getAnswer();
        AnswerDataRes st = PelladorApplication.getInstance().getAnswer().getData();
        st.setValues(answerItems);
        ar.setData(st);
        PelladorApplication.getInstance().setAnswer(ar);
        Logger.i("exam", "user_answer------" + new Gson().toJson(PelladorApplication.getInstance().getAnswer()));
        resetProgress(position);
    }

    /**
     * 选择对题
     */
    private void selectTrue(QuestionViewHolder holder, int position) {
        // Stores "对" as the whole answer, replacing any earlier answer for this question, then
        // highlights only the true row.
        addAnswer(position, "对"); //赋值答案
        holder.trueContainer.setBackground(activity.getResources().getDrawable(R.drawable.check_shape));
        holder.falseContainer.setBackground(activity.getResources().getDrawable(R.drawable.un_check_shape));
    }
}
