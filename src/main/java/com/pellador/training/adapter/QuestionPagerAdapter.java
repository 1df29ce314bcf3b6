/*
 * Runs a ViewPager of exam questions with one prebuilt page view per question, and grades answers
 * as the user taps options. instantiateItem binds each page's widgets into a QuestionHolder, hides
 * empty options and installs tap listeners by question type: "0" single choice, "1" multiple
 * choice, any other value true/false. Single and true/false pages grade on the first tap.
 * Multiple-choice pages collect correct taps in shared buffers and are graded when
 * PageClickListener handles Next or submit. The answered, tapped and results maps, keyed by page
 * index, decide whether a page still takes taps and whether navigation may go ahead.
 */
package com.pellador.training.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;

import com.pellador.training.R;
import com.pellador.training.mvp.model.entity.res.AnswerInfoRes;
import com.pellador.training.mvp.view.activity.FormalExamActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All grading state lives in this adapter's own fields and maps rather than on the page views, so
 * one instance has to serve the whole exam. A new adapter starts with every page unanswered, while
 * the page views may still show their earlier colours.
 */
public class QuestionPagerAdapter extends PagerAdapter {


    /**
     * Host screen used for resources and toasts. Navigation calls are made only when it is a
     * FormalExamActivity; with any other host, taps still grade and mark the page, but this
     * adapter never moves the pager.
     */
    BaseActivity activity;

    /**
     * Index i of pages is the view for questions.get(i). getCount counts pages while the total
     * label and every lookup use questions, so the two lists must have the same length for indexes
     * and counters to agree.
     */
    List<View> pages = null;
    List<AnswerInfoRes> questions = null;

    String mode = "";

    /**
     * A key for a page means its option taps are ignored from then on; the value put is always
     * true and only key presence is tested. Single and true/false pages get the key on their first
     * tap. Multiple-choice pages get it on a wrong tap, or when Next or submit is pressed with at
     * least one tap recorded.
     */
    private Map<Integer,Boolean> answered = new HashMap<>();
    /**
     * Multiple-choice only. A page gets a key on every option tap, even after the page is locked,
     * so Next can pass a page whose taps so far were all correct and therefore never locked it.
     */
    private Map<Integer,Boolean> tapped = new HashMap<>();
    /**
     * Multiple-choice outcome per page: "1" when the collected letters matched the answer, "0"
     * when a wrong option was tapped or the collected letters did not match. A present key means
     * the page is already graded, so a later Next moves on without grading again.
     */
    private Map<Integer,String> results = new HashMap<>();
    /**
     * Set to the listener's forward flag just before goToQuestion in the single-choice, true/false
     * and forward multiple-choice branches of PageClickListener; the backward multiple-choice
     * branch leaves it unchanged.
     */
    boolean advancing = false;
    /**
     * Correct letters tapped on any page but the last, in tap order and possibly repeated, for
     * example "CA" or "AA". One buffer is shared by all those pages. Grading on Next empties it,
     * and so does leaving a page that is already graded.
     */
    private StringBuffer currentChoices = new StringBuffer();
    /**
     * Same role as currentChoices but only for taps on the final page; the submit branch of
     * PageClickListener reads it.
     */
    private StringBuffer lastChoices = new StringBuffer();
    /**
     * Scratch buffer rebuilt from currentChoices or lastChoices in fixed A to E order, with each
     * letter at most once, then compared with the answer. Both grading outcomes empty it, so the
     * next comparison starts from nothing.
     */
    private StringBuffer mergedChoices = new StringBuffer();

    /**
     * Multiple-choice taps that get past the lock check set the matching field to its letter,
     * whether the tap was right or wrong.
     */
    String selectedA = "";
    String selectedB = "";
    String selectedC = "";
    String selectedD = "";
    String selectedE = "";

    /**
     * Stores the caller's references without copying them, so setIsSelect calls made later write
     * to the caller's question objects, and pages are the same views the caller built.
     */
    public QuestionPagerAdapter(BaseActivity activity, List<View> pages, List<AnswerInfoRes> questions, String mode) {
        this.activity = activity;
        this.pages = pages;
        this.questions = questions;
        this.mode = mode;
    }

    /**
     * Only detaches the view. The maps keep their entries, and the view keeps the icons, colours
     * and visibility already set on it, so when it is instantiated again the same object comes
     * back with its earlier marks.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public int getCount() {
        // With no page list the pager creates no items, so no listener here ever runs.
        if (null == pages) {
            return 0;
        } else {
            return pages.size();
        }
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the page view itself as the item key, so an identity comparison
        // is enough to match a view to its key.
        return arg0 == arg1;
    }

    /**
     * Overwritten on every instantiateItem. The pager may instantiate neighbouring pages ahead of
     * time, so this holds the page instantiated most recently, which need not be the one on
     * screen.
     */
    View currentView;


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A fresh holder for each instantiation. The listeners for this page capture it, so each
        // listener only changes widgets on its own page.
        final QuestionHolder holder = new QuestionHolder();

        currentView = pages.get(position);

        // Every id looked up here must exist in each page layout. findViewById returns null for a
        // missing id, and the first setText or listener call on that field would then throw.
        holder.numberImage = currentView.findViewById(R.id.activity_prepare_test_no);//题型图标
        holder.questionText = currentView.findViewById(R.id.activity_prepare_test_question);//题目描述
        holder.upLayout = currentView.findViewById(R.id.activity_prepare_test_upLayout);//上一题按钮
        holder.nextLayout = currentView.findViewById(R.id.activity_prepare_test_nextLayout);//下一题按钮
        holder.nextText = currentView.findViewById(R.id.practice_next);//下一题文字
        holder.totalText = currentView.findViewById(R.id.practice_total_text);//题目总数
        holder.currentText = currentView.findViewById(R.id.practice_current_text);//当前题号
        holder.nextIcon = currentView.findViewById(R.id.menu_bottom_nextIV);
        holder.wrongLayout = currentView.findViewById(R.id.activity_prepare_test_wrongLayout);
        holder.explainText = currentView.findViewById(R.id.activity_prepare_test_explaindetail);
        holder.optionLayoutA = currentView.findViewById(R.id.activity_prepare_test_layout_a);//选项A布局
        holder.optionLayoutB = currentView.findViewById(R.id.activity_prepare_test_layout_b);//选项B布局
        holder.optionLayoutC = currentView.findViewById(R.id.activity_prepare_test_layout_c);//选项C布局
        holder.optionLayoutD = currentView.findViewById(R.id.activity_prepare_test_layout_d);//选项D布局
        holder.optionLayoutE = currentView.findViewById(R.id.activity_prepare_test_layout_e);//选项E布局
        holder.optionImageA = currentView.findViewById(R.id.vote_submit_select_image_a);//选项A图标
        holder.optionImageB = currentView.findViewById(R.id.vote_submit_select_image_b);//选项B图标
        holder.optionImageC = currentView.findViewById(R.id.vote_submit_select_image_c);//选项C图标
        holder.optionImageD = currentView.findViewById(R.id.vote_submit_select_image_d);//选项D图标
        holder.optionImageE = currentView.findViewById(R.id.vote_submit_select_image_e);//选项E图标
        holder.optionTextA = currentView.findViewById(R.id.vote_submit_select_text_a);//选项A文字
        holder.optionTextB = currentView.findViewById(R.id.vote_submit_select_text_b);//选项B文字
        holder.optionTextC = currentView.findViewById(R.id.vote_submit_select_text_c);//选项C文字
        holder.optionTextD = currentView.findViewById(R.id.vote_submit_select_text_d);//选项D文字
        holder.optionTextE = currentView.findViewById(R.id.vote_submit_select_text_e);//选项E文字
        holder.correctAnswerText = currentView.findViewById(R.id.correct_answer);//显示正确答案

        // The counter is split across two labels. For page index 2 of 10 questions, the current
        // label reads "3/" and the total label reads "10".
        holder.totalText.setText((questions.size())+"");
        holder.currentText.setText((position + 1)+"/");

        //如果选项内容为空，将对应选项布局隐藏
        if(questions.get(position).getOptionA().equals("")){
            holder.optionLayoutA.setVisibility(View.GONE);
        }
        if(questions.get(position).getOptionB().equals("")){
            holder.optionLayoutB.setVisibility(View.GONE);
        }
        if(questions.get(position).getOptionC().equals("")){
            holder.optionLayoutC.setVisibility(View.GONE);
        }
        if(questions.get(position).getOptionD().equals("")){
            holder.optionLayoutD.setVisibility(View.GONE);
        }
        if(questions.get(position).getOptionE().equals("")){
            holder.optionLayoutE.setVisibility(View.GONE);
        }

        // The text views inside the rows are made visible every time, while a hidden row still
        // hides its text along with it.
        holder.optionTextA.setVisibility(View.VISIBLE);
        holder.optionTextB.setVisibility(View.VISIBLE);
        holder.optionTextC.setVisibility(View.VISIBLE);
        holder.optionTextD.setVisibility(View.VISIBLE);
        holder.optionTextE.setVisibility(View.VISIBLE);

        holder.optionTextA.setText(questions.get(position).getOptionA());
        holder.optionTextB.setText(questions.get(position).getOptionB());
        holder.optionTextC.setText(questions.get(position).getOptionC());
        holder.optionTextD.setText(questions.get(position).getOptionD());
        holder.optionTextE.setText(questions.get(position).getOptionE());


        // A String switch throws NullPointerException on a null type. "0" builds single-choice
        // listeners, "1" multiple-choice ones, and every other value, including unexpected ones,
        // takes the true/false branch.
        switch (questions.get(position).getQuestionType()) {
            case "0":
                holder.numberImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.type_radio));
                holder.questionText.setText(questions.get(position).getQuestionName());

                // Single-choice option A. The first tap on the page locks it and grades at once by
                // testing whether the answer string contains "A". A correct tap asks the host to
                // move on; a wrong tap reveals the answer text, analysis and the correct option on
                // this page.
                holder.optionLayoutA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Once any option on this page has been tapped, later taps on any option
                        // return here, so a single-choice page cannot be re-graded or changed.
                        if(answered.containsKey(position)){
                            return;
                        }

                        // The page is locked before grading, so a quick second tap on another
                        // option finds the key and does nothing.
                        answered.put(position,true);

                        // Grading is a substring test. With answer "A" a tap on A is correct; with
                        // answer "B" the same tap falls to the wrong branch.
                        if(questions.get(position).getCorrectAnswer().contains("A")){
                            // The target index is one past this page. On the last page that index
                            // equals the page count; what the host does with it is up to
                            // FormalExamActivity. The correct marks below are still applied to
                            // this page's view afterwards.
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageA.setImageResource(R.drawable.answer_true);
                            holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            // Shows the raw answer string as stored, without any formatting.
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionImageA.setImageResource(R.drawable.answer_false);
                            holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            // The else-if chain marks only the first letter, in A to E order,
                            // found in the answer, which fits a single correct option. With answer
                            // "C" a wrong tap on A turns A red and C green.
                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        // Every graded tap, right or wrong, sets the question's isSelect value to
                        // "0" on the shared question object.
                        questions.get(position).setIsSelect("0");

                    }
                });

                // Same flow as option A, testing for "B". With answer "D", tapping B turns B red,
                // shows "D" as the correct answer and turns D green through the chain below.
                holder.optionLayoutB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("B")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageB.setImageResource(R.drawable.answer_true);
                            holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionImageB.setImageResource(R.drawable.answer_false);
                            holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });

                // Same flow for option C. With answer "C" the tap is correct, the host is asked
                // for the next page and C turns green.
                holder.optionLayoutC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("C")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageC.setImageResource(R.drawable.answer_true);
                            holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionImageC.setImageResource(R.drawable.answer_false);
                            holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });

                // Same flow for option D. A wrong tap here still shows the first correct letter,
                // so with answer "A" the red D and green A appear together.
                holder.optionLayoutD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("D")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageD.setImageResource(R.drawable.answer_true);
                            holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionImageD.setImageResource(R.drawable.answer_false);
                            holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });

                // Same flow for option E, the last row, which is hidden when its option text is
                // empty, so it can only be tapped on questions that fill it.
                holder.optionLayoutE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("E")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageE.setImageResource(R.drawable.answer_true);
                            holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionImageE.setImageResource(R.drawable.answer_false);
                            holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });
                break;

            // Multiple choice: a correct tap only marks its option and records the letter, so the
            // user can keep tapping. The first wrong tap locks and fails the page at once.
            // Otherwise the page is graded when Next or submit is pressed.
            case "1":
                holder.numberImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.type_multiple_choice));
                holder.questionText.setText(questions.get(position).getQuestionName());

                // Multiple-choice option A. It records the tap, stops if the page is locked, then
                // marks A as right or fails the whole page, depending on whether the answer
                // contains "A".
                holder.optionLayoutA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Recorded before the lock check, so a tap on a locked page still counts
                        // when Next asks whether the page was touched.
                        tapped.put(position,true);

                        if(answered.containsKey(position)){
                            return;
                        }

                        // A correct letter goes into the buffer for its page kind. A wrong tap
                        // never adds its letter, so a buffer only ever holds correct letters.
                        if(questions.get(position).getCorrectAnswer().contains("A")){
                            holder.optionImageA.setImageResource(R.drawable.answer_true);
                            holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            // The last page has its own buffer. With 5 pages, taps on index 4 go
                            // to lastChoices and taps on indexes 0 to 3 go to currentChoices.
                            // Tapping A twice appends "AA"; the merge step later reduces that to
                            // one A.
                            if(position == pages.size() - 1){
                                lastChoices.append("A");
                            }else {
                                currentChoices.append("A");
                            }
                        }else {
                            // Locks the page at once and records it as wrong, so Next moves on
                            // without grading this page.
                            answered.put(position,true);
                            // This result makes PageClickListener take its already-graded path for
                            // this page.
                            results.put(position,"0");
                            // Unlike the later grading in PageClickListener, this path also fills
                            // the correct-answer label.
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionImageA.setImageResource(R.drawable.answer_false);
                            holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            // Independent ifs, not an else-if chain, so every correct option is
                            // marked. With answer "A|C" a wrong tap on B turns B red and both A
                            // and C green.
                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }

                            // Only a wrong tap sets isSelect here; a correct tap leaves it for
                            // PageClickListener to set when it grades the page.
                            questions.get(position).setIsSelect("0");
                        }

                        // Reached after both right and wrong taps, but not once the page is
                        // locked.
                        selectedA = "A";
                    }
                });

                // Option B on a multiple-choice page. With answer "B|D", tapping B appends "B" and
                // turns it green, and the page stays open for D.
                holder.optionLayoutB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        tapped.put(position,true);

                        if(answered.containsKey(position)){
                            return;
                        }

                        if(questions.get(position).getCorrectAnswer().contains("B")){
                            holder.optionImageB.setImageResource(R.drawable.answer_true);
                            holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            if(position == pages.size() - 1){
                                lastChoices.append("B");
                            }else {
                                currentChoices.append("B");
                            }
                        }else {
                            // The same lock as for option A: with answer "A|C", a tap on B fails
                            // the page even if A was already tapped and marked green.
                            answered.put(position,true);
                            results.put(position,"0");
                            holder.optionImageB.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }

                            questions.get(position).setIsSelect("0");
                        }

                        selectedB = "B";
                    }
                });

                // Option C on a multiple-choice page. With answer "A|C" and taps C then A, a
                // non-last page's buffer reads "CA", which grading later reorders to "AC".
                holder.optionLayoutC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        tapped.put(position,true);

                        if(answered.containsKey(position)){
                            return;
                        }

                        if(questions.get(position).getCorrectAnswer().contains("C")){
                            holder.optionImageC.setImageResource(R.drawable.answer_true);
                            holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            if(position == pages.size() - 1){
                                lastChoices.append("C");
                            }else {
                                currentChoices.append("C");
                            }
                        }else {
                            answered.put(position,true);
                            results.put(position,"0");
                            holder.optionImageC.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }

                            questions.get(position).setIsSelect("0");
                        }

                        selectedC = "C";
                    }
                });

                // Option D on a multiple-choice page, following the same order of steps: record
                // the tap, check the lock, then either collect the letter or fail the page.
                holder.optionLayoutD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        tapped.put(position,true);

                        if(answered.containsKey(position)){
                            return;
                        }

                        if(questions.get(position).getCorrectAnswer().contains("D")){
                            holder.optionImageD.setImageResource(R.drawable.answer_true);
                            holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            if(position == pages.size() - 1){
                                lastChoices.append("D");
                            }else {
                                currentChoices.append("D");
                            }
                        }else {
                            answered.put(position,true);
                            results.put(position,"0");
                            holder.optionImageD.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }

                            questions.get(position).setIsSelect("0");
                        }

                        selectedD = "D";
                    }
                });

                // Option E on a multiple-choice page. Its row is hidden when the option text is
                // empty, so on four-option questions this listener can never fire.
                holder.optionLayoutE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        tapped.put(position,true);

                        if(answered.containsKey(position)){
                            return;
                        }

                        if(questions.get(position).getCorrectAnswer().contains("E")){
                            holder.optionImageE.setImageResource(R.drawable.answer_true);
                            holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            if(position == pages.size() - 1){
                                lastChoices.append("E");
                            }else {
                                currentChoices.append("E");
                            }
                        }else {
                            answered.put(position,true);
                            results.put(position,"0");
                            holder.optionImageE.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }

                            questions.get(position).setIsSelect("0");
                        }

                        selectedE = "E";
                    }
                });
                break;

            // Every type other than "0" and "1" is shown with the true/false icon and graded like
            // single choice: the first tap locks and grades.
            default:
                holder.numberImage.setImageDrawable(activity.getResources().getDrawable(R.drawable.type_true_false));
                holder.questionText.setText(questions.get(position).getQuestionName());

                // True/false option A. The first tap locks the page, and with answer "A" the host
                // is asked for the next page while A turns green.
                holder.optionLayoutA.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        // With answer "B" a tap on A fails; the chain below then marks B as the
                        // correct option.
                        if(questions.get(position).getCorrectAnswer().contains("A")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageA.setImageResource(R.drawable.answer_true);
                            holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.optionImageA.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });

                // True/false option B, mirroring option A: a tap on either row ends the question
                // for good.
                holder.optionLayoutB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("B")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageB.setImageResource(R.drawable.answer_true);
                            holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.optionImageB.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });

                // Option C under the default type, only reachable when the question fills a third
                // option, since empty rows were hidden above.
                holder.optionLayoutC.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("C")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageC.setImageResource(R.drawable.answer_true);
                            holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.optionImageC.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });

                // Option D under the default type; the grading and marking are the same as for the
                // other rows of this type.
                holder.optionLayoutD.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("D")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageD.setImageResource(R.drawable.answer_true);
                            holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.optionImageD.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });

                // Option E under the default type, the last listener installed for the page.
                holder.optionLayoutE.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(answered.containsKey(position)){
                            return;
                        }

                        answered.put(position,true);

                        if(questions.get(position).getCorrectAnswer().contains("E")){
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position+1);
                            }
                            holder.optionImageE.setImageResource(R.drawable.answer_true);
                            holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                        }else {
                            holder.optionImageE.setImageResource(R.drawable.answer_false);
                            holder.correctAnswerText.setText(questions.get(position).getCorrectAnswer());
                            holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_wrong));
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(position).getAnalysis()+"");

                            if(questions.get(position).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }else if(questions.get(position).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                        }

                        questions.get(position).setIsSelect("0");

                    }
                });
                break;

        }

        // On the last page the Next button becomes the submit button, and its target index, page
        // count, sends PageClickListener into its submit branch.
        if(position == pages.size() - 1){
            holder.nextText.setText(activity.getResources().getText(R.string.submit_test));
            holder.nextIcon.setImageResource(R.drawable.next_no);
        }

        // The target for Up is one before this page; on page 0 that is -1, which PageClickListener
        // answers with the first-page toast.
        holder.upLayout.setOnClickListener(new PageClickListener(position-1,false,position,holder));//点上一题事件

        // The target for Next is one past this page; for the last page that equals pages.size().
        holder.nextLayout.setOnClickListener(new PageClickListener(position+1,true,position,holder));//点下一题事件

        // The view is added before it is returned, and the returned object is the key
        // isViewFromObject compares.
        container.addView(pages.get(position));
        return pages.get(position);

    }

    /**
     * Uses the page index as the item id.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Handles Up and Next for one page. The position field holds the target index and page holds
     * the index of the page the button sits on. A target equal to the page count means submit, and
     * -1 means there is no earlier page. Otherwise it checks the page was answered when going
     * forward, grades a multiple-choice page on its first forward press, and calls goToQuestion.
     */
    class PageClickListener implements View.OnClickListener {

        private int position;
        private int page;
        private QuestionHolder holder;
        private boolean forward;

        /**
         * The argument order is target, direction, current page, holder, while the fields are
         * assigned in a different order.
         */
        public PageClickListener(int position, boolean forward, int page, QuestionHolder holder) {
            this.position = position;
            this.page = page;
            this.holder = holder;
            this.forward = forward;
        }

        @Override
        public void onClick(View v) {

            //到提交试卷的时候
            if(position == pages.size()){
                //是单选
                if(questions.get(page).getQuestionType().equals("0")){
                    // A single-choice final page can only be submitted once an option has been
                    // tapped, since the first tap is what sets the answered key.
                    if(!answered.containsKey(page)){
                        Toast.makeText(activity,"请选择选项",Toast.LENGTH_SHORT).show();
                        return;
                    }
                //是多选
                }else if(questions.get(page).getQuestionType().equals("1")){
                    // A multiple-choice final page needs at least one recorded tap or an earlier
                    // lock. Pressing submit with no taps only shows the please-choose toast.
                    if(!answered.containsKey(page) && !tapped.containsKey(page)){
                        Toast.makeText(activity,"请选择选项",Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Locks the page before grading, so option taps made after submit are ignored.
                    answered.put(page,true);
                    if(!results.containsKey(page)){
                        // Separators are stripped before the compare, so "A|C|D" becomes "ACD".
                        String correctAnswer = questions.get(page).getCorrectAnswer().replace("|","");

                        //如果是最后一题
                        if(position == pages.size()){

                            if(lastChoices.toString().contains("A")){
                                mergedChoices.append("A");
                            }
                            if(lastChoices.toString().contains("B")){
                                mergedChoices.append("B");
                            }
                            if(lastChoices.toString().contains("C")){
                                mergedChoices.append("C");
                            }
                            if(lastChoices.toString().contains("D")){
                                mergedChoices.append("D");
                            }
                            if(lastChoices.toString().contains("E")){
                                mergedChoices.append("E");
                            }

                        //如果不是
                        }else {
                            if(currentChoices.toString().contains("A")){
                                mergedChoices.append("A");
                            }
                            if(currentChoices.toString().contains("B")){
                                mergedChoices.append("B");
                            }
                            if(currentChoices.toString().contains("C")){
                                mergedChoices.append("C");
                            }
                            if(currentChoices.toString().contains("D")){
                                mergedChoices.append("D");
                            }
                            if(currentChoices.toString().contains("E")){
                                mergedChoices.append("E");
                            }
                        }

                        // The merged letters are in A to E order, so the match needs the stored
                        // answer letters in that order too. With answer "B|E" and taps E then B,
                        // lastChoices is "EB", the merge gives "BE", and that equals "BE".
                        if(mergedChoices.toString().equals(correctAnswer)){

                            //清空当前选项
                            currentChoices.delete(0,currentChoices.length());
                            //清空合并的选项
                            mergedChoices.delete(0,mergedChoices.length());

                            // The page is marked graded, so a second submit press skips grading.
                            results.put(page,"1");
                            questions.get(page).setIsSelect("0");
                        }else{

                            //清空当前选项
                            currentChoices.delete(0,currentChoices.length());
                            //清空合并的选项
                            mergedChoices.delete(0,mergedChoices.length());

                            // A mismatch marks the page wrong and shows every correct option and
                            // the analysis. The correct-answer label is not filled on this path.
                            results.put(page,"0");
                            holder.wrongLayout.setVisibility(View.VISIBLE);
                            holder.explainText.setText(questions.get(page).getAnalysis()+"");
                            questions.get(page).setIsSelect("0");

                            if(questions.get(page).getCorrectAnswer().contains("A")){
                                holder.optionImageA.setImageResource(R.drawable.answer_true);
                                holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(page).getCorrectAnswer().contains("B")){
                                holder.optionImageB.setImageResource(R.drawable.answer_true);
                                holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(page).getCorrectAnswer().contains("C")){
                                holder.optionImageC.setImageResource(R.drawable.answer_true);
                                holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(page).getCorrectAnswer().contains("D")){
                                holder.optionImageD.setImageResource(R.drawable.answer_true);
                                holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }
                            if(questions.get(page).getCorrectAnswer().contains("E")){
                                holder.optionImageE.setImageResource(R.drawable.answer_true);
                                holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                            }

                        }
                    }
                //是判断
                }else if(!answered.containsKey(page)){
                    Toast.makeText(activity,"请选择选项",Toast.LENGTH_SHORT).show();
                    return;
                }
            }else {
                //已经是第一题
                if(position == -1){
                    Toast.makeText(activity,"已经是第一页",Toast.LENGTH_SHORT).show();
                    return;
                }
                //是单选
                if(questions.get(page).getQuestionType().equals("0")){
                    if(forward && !answered.containsKey(page)){
                        Toast.makeText(activity,"请选择选项",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Records the direction just before asking the host for the target page.
                    advancing = forward;
                    if(activity instanceof FormalExamActivity){
                        ((FormalExamActivity)activity).goToQuestion(position);
                    }
                //是多选
                }else if(questions.get(page).getQuestionType().equals("1")){
                    // Going forward from a multiple-choice page grades it on the first press.
                    if(forward){
                        // The same rule as submit: a page with no taps and no lock cannot be left
                        // forward.
                        if(!answered.containsKey(page) && !tapped.containsKey(page)){
                            Toast.makeText(activity,"请选择选项",Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // Locking first means that even if grading keeps the user here, no further
                        // taps can change the letters.
                        answered.put(page,true);
                        // Graded pages, whether failed by a wrong tap or graded on an earlier
                        // press, move on at once. currentChoices is emptied so this page's letters
                        // cannot leak into the next page's grade.
                        if(results.containsKey(page)){
                            //已判过的题目，直接跳转
                            currentChoices.delete(0,currentChoices.length());
                            advancing = forward;
                            if(activity instanceof FormalExamActivity){
                                ((FormalExamActivity)activity).goToQuestion(position);
                            }
                        }else{
                            // Grades the page from the shared non-last buffer. For example, answer
                            // "A|B" gives "AB", and taps B, A, B give "BAB", which merges to "AB"
                            // and matches.
                            String correctAnswer = questions.get(page).getCorrectAnswer().replace("|","");

                            if(currentChoices.toString().contains("A")){
                                mergedChoices.append("A");
                            }
                            if(currentChoices.toString().contains("B")){
                                mergedChoices.append("B");
                            }
                            if(currentChoices.toString().contains("C")){
                                mergedChoices.append("C");
                            }
                            if(currentChoices.toString().contains("D")){
                                mergedChoices.append("D");
                            }
                            if(currentChoices.toString().contains("E")){
                                mergedChoices.append("E");
                            }

                            // A match moves straight to the target page.
                            if(mergedChoices.toString().equals(correctAnswer)){

                                //清空当前选项
                                currentChoices.delete(0,currentChoices.length());
                                //清空合并的选项
                                mergedChoices.delete(0,mergedChoices.length());

                                results.put(page,"1");
                                questions.get(page).setIsSelect("0");
                                advancing = forward;
                                if(activity instanceof FormalExamActivity){
                                    ((FormalExamActivity)activity).goToQuestion(position);
                                }
                            }else{

                                //清空当前选项
                                currentChoices.delete(0,currentChoices.length());
                                //清空合并的选项
                                mergedChoices.delete(0,mergedChoices.length());

                                // A mismatch keeps the user on this page with the correct options
                                // shown; pressing Next again finds the stored result and moves on
                                // through the graded branch.
                                results.put(page,"0");
                                holder.wrongLayout.setVisibility(View.VISIBLE);
                                holder.explainText.setText(questions.get(page).getAnalysis()+"");
                                questions.get(page).setIsSelect("0");

                                if(questions.get(page).getCorrectAnswer().contains("A")){
                                    holder.optionImageA.setImageResource(R.drawable.answer_true);
                                    holder.optionTextA.setTextColor(activity.getResources().getColor(R.color.answer_right));
                                }
                                if(questions.get(page).getCorrectAnswer().contains("B")){
                                    holder.optionImageB.setImageResource(R.drawable.answer_true);
                                    holder.optionTextB.setTextColor(activity.getResources().getColor(R.color.answer_right));
                                }
                                if(questions.get(page).getCorrectAnswer().contains("C")){
                                    holder.optionImageC.setImageResource(R.drawable.answer_true);
                                    holder.optionTextC.setTextColor(activity.getResources().getColor(R.color.answer_right));
                                }
                                if(questions.get(page).getCorrectAnswer().contains("D")){
                                    holder.optionImageD.setImageResource(R.drawable.answer_true);
                                    holder.optionTextD.setTextColor(activity.getResources().getColor(R.color.answer_right));
                                }
                                if(questions.get(page).getCorrectAnswer().contains("E")){
                                    holder.optionImageE.setImageResource(R.drawable.answer_true);
                                    holder.optionTextE.setTextColor(activity.getResources().getColor(R.color.answer_right));
                                }

                            }
                        }
                    }else{
                        // Going back from a multiple-choice page skips every check and grade and
                        // leaves the shared buffers as they are.
                        if(activity instanceof FormalExamActivity){
                            ((FormalExamActivity)activity).goToQuestion(position);
                        }
                    }
                //是判断
                }else {
                    // True/false and other types follow the single-choice rule: an answer is
                    // needed to go forward, none to go back.
                    if(forward && !answered.containsKey(page)){
                        Toast.makeText(activity,"请选择选项",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    advancing = forward;
                    if(activity instanceof FormalExamActivity){
                        ((FormalExamActivity)activity).goToQuestion(position);
                    }
                }
            }

        }

    }

    /**
     * Widget references for one page, filled by instantiateItem and captured by that page's
     * listeners, so grading marks land on the right page even when neighbouring pages are
     * instantiated.
     */
    public class QuestionHolder {

        ImageView numberImage;//题型图标
        TextView questionText;//题目描述
        LinearLayout upLayout;//上一题按钮
        LinearLayout nextLayout;//下一题按钮
        TextView nextText;//下一题文字
        TextView totalText;//题目总数
        TextView currentText;//当前题号
        /**
         * The icon on the Next button, swapped on the last page.
         */
        ImageView nextIcon;
        /**
         * Panel shown when a page is graded wrong; it stays visible on that view once shown.
         */
        LinearLayout wrongLayout;
        /**
         * Filled with the question's analysis text on a wrong grade.
         */
        TextView explainText;
        LinearLayout optionLayoutA;//选项A布局
        LinearLayout optionLayoutB;//选项B布局
        LinearLayout optionLayoutC;//选项C布局
        LinearLayout optionLayoutD;//选项D布局
        LinearLayout optionLayoutE;//选项E布局
        ImageView optionImageA;//选项A图标
        ImageView optionImageB;//选项B图标
        ImageView optionImageC;//选项C图标
        ImageView optionImageD;//选项D图标
        ImageView optionImageE;//选项E图标
        TextView optionTextA;//选项A文字
        TextView optionTextB;//选项B文字
        TextView optionTextC;//选项C文字
        TextView optionTextD;//选项D文字
        TextView optionTextE;//选项E文字

        TextView correctAnswerText;//显示正确答案

    }

}
