/*
 * Pages through true/false practice questions, pairing each question with the prebuilt page view
 * at the same index in pageViews. instantiateItem binds a page: it gathers the page's views into a
 * fresh QuestionViewHolder, hides options C to E, labels A and B as true and false, and wires the
 * navigation, collect, error-report, progress and answer taps. Choosing an option marks the right
 * and wrong choices and records the question id in the practice object held by the application
 * instance. Page changes go through the fragment when it is a TrueFalseFragment. Other events go
 * to the PracticeCallback.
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
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.mvp.model.entity.res.PracticeItemRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionItemRes;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.mvp.view.fragment.TrueFalseFragment;
import com.pellador.training.util.AnimationUtils;

import java.util.List;

public class TrueFalsePagerAdapter extends PagerAdapter {
    /**
     * Supplies colors, drawables and strings for every page, and moves between pages when it is a
     * TrueFalseFragment.
     */
    private Fragment fragment;

    /**
     * The bean last added by recordAnswer; a new one is made for each recorded question.
     */
    private PracticeItemRes.QuestionIdBean questionIds;

    private PracticeCallback callback;
     /**
      * Must hold at least as many views as there are questions, because instantiateItem and
      * destroyItem index it by question position.
      */
     List<View> pageViews;
     List<PracticeQuestionItemRes> questions;

    /**
     * The lists are stored as given rather than copied, so changes the caller makes to them show
     * up here.
     */
    public TrueFalsePagerAdapter(PracticeCallback callback, Fragment fragment, List<View> pageViews, List<PracticeQuestionItemRes> data) {
        this.fragment = fragment;
        this.pageViews = pageViews;
        this.questions = data;
        this.callback = callback;
        questionIds = new PracticeItemRes.QuestionIdBean();
    }

    @Override
    public int getCount() {
        // The count comes from the question list, but a null page list yields zero pages.
        if (pageViews == null){
            return 0;
        }else {
            return questions.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        // A new holder is made for each page. The listeners below capture it, so each page's taps
        // reach that page's own views.
        QuestionViewHolder holder = new QuestionViewHolder();
        currentView = pageViews.get(position);
        holder.errorContainer = currentView.findViewById(R.id.error_container);
        holder.previousContainer = currentView.findViewById(R.id.radio_previous_container);//上一题
        holder.nextContainer = currentView.findViewById(R.id.radio_next_container);//下一题
        holder.showAnswer = currentView.findViewById(R.id.show_answer);//查看答案
        holder.nextText = currentView.findViewById(R.id.radio_next_text);//下一题文字
        holder.nextIcon = currentView.findViewById(R.id.radio_next_icon);//下一题图标
        holder.previousIcon = currentView.findViewById(R.id.radio_previous_icon);//上一题图标
        holder.previousText = currentView.findViewById(R.id.radio_previous_text);//上一题文字
        holder.current = currentView.findViewById(R.id.radio_current);//当前题号
        holder.total = currentView.findViewById(R.id.radio_total);//所有题号
        holder.collectContainer = currentView.findViewById(R.id.collect_container);//收藏容器
        holder.collectIcon = currentView.findViewById(R.id.collect_icon);//收藏图标
        holder.progressContainer = currentView.findViewById(R.id.progress_container);//点击题目切换另外的容器
        holder.questionImage = currentView.findViewById(R.id.question_image);//题目封面图片
        holder.questionText = currentView.findViewById(R.id.radio_practice_question);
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

        holder.answerLine = currentView.findViewById(R.id.answer_line);//选项下面的分界线view

        holder.correctRate = currentView.findViewById(R.id.correct_rate);//正确率
        holder.analysis = currentView.findViewById(R.id.analysis);//解析
        holder.analysisContainer = currentView.findViewById(R.id.analysis_container);//解析区域
        holder.flag = currentView.findViewById(R.id.flag);//对错标志

        // A true/false question uses only options A and B.
        holder.optionCContainer.setVisibility(View.GONE);
        holder.optionDContainer.setVisibility(View.GONE);
        holder.optionEContainer.setVisibility(View.GONE);

        holder.nextContainer.setOnClickListener(new View.OnClickListener() {//下一页界面
            @Override
            public void onClick(View v) {
                // Every page but the last moves forward one. On the last page, position + 1 equals
                // the size, so the user gets a toast and the callback is told the end was reached.
                // With 5 questions, position 3 goes to position 4, and position 4 reports the end.
                if (position >= -1 && position + 1 < questions.size()){
                    if (fragment instanceof TrueFalseFragment){
                        ((TrueFalseFragment)fragment).goToPage(position + 1);
                    }
                }else if (position + 1 == questions.size()){
                    ToastUtil.show("当前已经是最后一题");
                    callback.onLastQuestionReached();
                }
            }
        });
        holder.previousContainer.setOnClickListener(new View.OnClickListener() {//上一页界面
            @Override
            public void onClick(View v) {
                // Only position 0 has no previous page; every other page moves back one.
                if (position -1 >= 0 && position <= pageViews.size()){
                    if (fragment instanceof TrueFalseFragment){
                        ((TrueFalseFragment)fragment).goToPage(position - 1);
                    }
                }
            }
        });
        holder.showAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the analysis. When it is open, this hides it and restores the unselected
                // button style. When it is closed, this shows it, applies the selected style and
                // marks the correct option. Viewing the answer this way records nothing in the
                // practice object.
                if (holder.analysisContainer.getVisibility() == View.VISIBLE){
                    holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.theme_color));
                    holder.showAnswer.setBackgroundResource(R.drawable.exam_index_y_shape);
                    holder.analysisContainer.setVisibility(View.GONE);
                    holder.answerLine.setVisibility(View.GONE);
                }else {
                    holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));
                    holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);
                    holder.analysisContainer.setVisibility(View.VISIBLE);
                    holder.answerLine.setVisibility(View.VISIBLE);
                    showAnswerState(holder,position);
                }
            }
        });
        // The last page greys out the next button, and the first page greys out the previous
        // button and shows a no-previous label. Middle pages keep the layout's defaults.
        if (position == questions.size()-1){//最后一页界面
            holder.nextIcon.setImageResource(R.drawable.next_no);
            holder.nextContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.nextText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
        }
        if (position == 0){//第一页界面
            holder.previousIcon.setImageResource(R.drawable.previous_no);
            holder.previousContainer.setBackground(fragment.getResources().getDrawable(R.drawable.exam_index_n_shape));
            holder.previousText.setTextColor(fragment.getResources().getColor(R.color.progress_n_color));
            holder.previousText.setText(fragment.getResources().getText(R.string.no_previous));
        }

        // The question image is made visible and loaded only when a path is present.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_image_path())){
            holder.questionImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(questions.get(position).getQuestion_image_path(),holder.questionImage);
        }
        holder.questionText.setText(questions.get(position).getQuestion_name());//设置问题的文字
        holder.optionAText.setText("对");
        holder.optionBText.setText("错");

        // Each tap on an option records the question and reapplies the marking. Repeated taps add
        // no second record.
        holder.optionAContainer.setOnClickListener(new View.OnClickListener() {//当选择 对
            @Override
            public void onClick(View v) {
                showTrueLayout(holder, position);
            }
        });
        holder.optionBContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) { //选择错误
                showFalseLayout(holder, position);

            }
        });
        holder.progressContainer.setOnClickListener(new View.OnClickListener() {//题目栏
            @Override
            public void onClick(View v) {
                // Passes the question and its index on; what the tap opens is left to the
                // callback.
                callback.onProgressClick(questions.get(position),position);
            }
        });

        // The rate is joined with a percent sign, so a rate of 80 shows as 80%.
        holder.correctRate.setText(questions.get(position).getQuestion_rate()+"%");//正确率

        // Without a note, the analysis area starts hidden with a placeholder text, and the
        // show-answer button can still reveal it.
        if (!CheckUtils.isNullOrEmpty(questions.get(position).getQuestion_note())){//解析
            holder.analysis.setText(questions.get(position).getQuestion_note());
        }else {
            holder.analysisContainer.setVisibility(View.GONE);
            holder.analysis.setText(fragment.getString(R.string.analysis_empty));
        }
        // position + 1 is added as ints before the string join, so position 2 shows 3/ beside a
        // total such as 10.
        holder.current.setText(position+1 + "/");//设置当前题目的位置
        holder.total.setText(questions.size()+"");//设置一共有题目书

        if ("1".equals(questions.get(position).getQuestion_collect())){//判断题目是否已收藏
            holder.collectIcon.setImageResource(R.drawable.collect);
        }else {
            holder.collectIcon.setImageResource(R.drawable.un_collect);
        }
        holder.collectContainer.setOnClickListener(new View.OnClickListener() {//题目收藏
            @Override
            public void onClick(View v) {
                // Only "1" is treated as collected on tap and flips to "2". Any other value, null
                // included, is treated as uncollected and flips to "1". The local model is updated
                // too, so the next tap flips back without a rebind.
                if (!"1".equals(questions.get(position).getQuestion_collect())){//没收藏时的点击
                    holder.collectIcon.setImageResource(R.drawable.collect);
                    callback.setCollected(questions.get(position), "1");
                    ToastUtil.show("已收藏");
                    questions.get(position).setQuestion_collect("1");
                }else {//取消收藏
                    holder.collectIcon.setImageResource(R.drawable.un_collect);
                    callback.setCollected(questions.get(position), "2");
                    ToastUtil.show("已取消收藏");
                    questions.get(position).setQuestion_collect("2");
                }
            }
        });
        holder.errorContainer.setOnClickListener(new View.OnClickListener() {//错题报告
            @Override
            public void onClick(View v) {
             callback.onErrorReport(questions.get(position), position);
            }
        });

        // The view stored in pageViews is attached and also returned as the page key that
        // isViewFromObject compares.
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }
    /**
     * Set to the page being built on each instantiateItem call. It holds the last page
     * instantiated, which need not be the one on screen, since the pager also builds neighbouring
     * pages.
     */
    View currentView;
    /**
     * Reacts to a tap on A (true). The question id is recorded before any marking. A correct pick
     * needs the answer to equal the true text exactly. Any other answer marks A wrong and, if it
     * contains the false text, marks B as the right choice. An answer containing neither text
     * therefore leaves no option marked right.
     */
    private void showTrueLayout(QuestionViewHolder holder, int position) {
        recordAnswer(position);
        // Logs the whole shared practice object as JSON after each record.
        Logger.i("题库提交", "TrueFalseFragment----setLayoutA---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        holder.answerLine.setVisibility(View.VISIBLE);
        holder.analysisContainer.setVisibility(View.VISIBLE);
        holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);//查看答案显示为选中样式
        holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

        if (questions.get(position).getQuestion_answer().equals("对")){//选的正确
            holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);//选对的样式
            holder.optionARadio.setChecked(true);
            holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.right);
            AnimationUtils.startAnimation(holder.flag);
        }else {//如果正确是错
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.wrong);
            AnimationUtils.startAnimation(holder.flag);
            holder.optionARadio.setButtonDrawable(R.drawable.check_error);//选错的样式
            holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));
            if (questions.get(position).getQuestion_answer().contains("错")){//正确选项是错时
                holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);//选对的样式
                holder.optionBRadio.setChecked(true);
                holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }
        }

    }
    /**
     * Mirrors showTrueLayout for B (false). An exact match marks B right. Otherwise B is marked
     * wrong, and A is marked right when the answer contains the true text.
     */
    private void showFalseLayout(QuestionViewHolder holder, int position) {
        recordAnswer(position);
        Logger.i("题库提交", "TrueFalseFragment----setLayoutB---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        holder.answerLine.setVisibility(View.VISIBLE);
        holder.analysisContainer.setVisibility(View.VISIBLE);
        holder.showAnswer.setBackgroundResource(R.drawable.show_answer_y_shape);//查看答案显示为选中样式
        holder.showAnswer.setTextColor(fragment.getResources().getColor(R.color.white));

        if (questions.get(position).getQuestion_answer().equals("错")){//选的正确
            holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);//选对的样式
            holder.optionBRadio.setChecked(true);
            holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.right);
            AnimationUtils.startAnimation(holder.flag);
        }else {//如果正确是对
            holder.flag.setVisibility(View.VISIBLE);
            holder.flag.setImageResource(R.drawable.wrong);
            AnimationUtils.startAnimation(holder.flag);
            holder.optionBRadio.setButtonDrawable(R.drawable.check_error);//选错的样式
            holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_error_shape));
            if (questions.get(position).getQuestion_answer().contains("对")){//正确选项是对时
                holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);//选对的样式
                holder.optionARadio.setChecked(true);
                holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
            }
        }

    }

    /**
     * Adds the question's id to the practice values only if no bean there already has that id.
     * Each question is therefore listed once, however often it is answered and whether or not the
     * pick was right; the chosen option itself is not stored. For example, values q1,q2 stay
     * unchanged on answering q2 and become q1,q2,q3 on answering q3. The practice object, its data
     * and its values list must already exist. On every call, the category sort id is set to 1 and
     * the object is written back to the application instance.
     */
    private void recordAnswer(int position) {
        PracticeRes practiceRes = PelladorApplication.getInstance().getPractice();
        PracticeItemRes practiceItemRes = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> questionIdBeanList = practiceItemRes.getValues();
        boolean isFirst = true;
        if (questionIdBeanList.size()>0){
            for (int i = 0; i < questionIdBeanList.size(); i++) {
                // The current question's id is compared with equals, so it must not be null.
                if (questions.get(position).getQuestion_id().equals(questionIdBeanList.get(i).getQuestion_id())){
                    isFirst = false;
                }
            }
        }
        if (isFirst){
            questionIds = new PracticeItemRes.QuestionIdBean();
            questionIds.setQuestion_id(questions.get(position).getQuestion_id());//题目id
            questionIdBeanList.add(questionIds);
        }

        practiceItemRes.setValues(questionIdBeanList);
        practiceItemRes.setOpt_category_sort_id("1");
        practiceRes.setData(practiceItemRes);
        PelladorApplication.getInstance().setPractice(practiceRes);
    }

    /**
     * Marks only the correct option, with no right-or-wrong flag. The true text is tested first,
     * so an answer containing both texts marks A.
     */
    private void showAnswerState(QuestionViewHolder holder, int position) {
        if (questions.get(position).getQuestion_answer().contains("对")){//正确选项是对时
            holder.optionARadio.setButtonDrawable(R.drawable.exam_option_selector);//选对的样式
            holder.optionARadio.setChecked(true);
            holder.optionAContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }else if (questions.get(position).getQuestion_answer().contains("错")){//正确选项是错时
            holder.optionBRadio.setButtonDrawable(R.drawable.exam_option_selector);//选对的样式
            holder.optionBRadio.setChecked(true);
            holder.optionBContainer.setBackground(fragment.getResources().getDrawable(R.drawable.check_shape));
        }
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. It stays in pageViews and is attached again when the page is
        // next instantiated.
        container.removeView(pageViews.get(position));
    }

    /**
     * A plain holder for one page's views, filled by findViewById in instantiateItem.
     */
    public class QuestionViewHolder {
        LinearLayout errorContainer;//错题报告容器
        LinearLayout previousContainer;//上一页容器
        LinearLayout nextContainer;//下一页
        TextView showAnswer;//查看答案
        TextView nextText;//下一题文字
        ImageView nextIcon;//下一题图标
        ImageView previousIcon;//上一题图标
        TextView previousText;//上一题文字
        TextView current;//当前题号
        TextView total;//所有题号
        LinearLayout collectContainer;//收藏容器
        ImageView collectIcon;//收藏图标
        LinearLayout progressContainer;//点击题目切换另外的容器
        ImageView questionImage;//题目封面图片
        TextView questionText;
        LinearLayout optionAContainer;//选项容器
        LinearLayout optionBContainer;//选项容器
        LinearLayout optionCContainer;//选项容器
        LinearLayout optionDContainer;//选项容器
        LinearLayout optionEContainer;//选项容器
        RadioButton optionARadio;//选项按钮
        RadioButton optionBRadio;//选项按钮
        RadioButton optionCRadio;//选项按钮
        RadioButton optionDRadio;//选项按钮
        RadioButton optionERadio;//选项按钮
        TextView optionAText;
        TextView optionBText;
        TextView optionCText;
        TextView optionDText;
        TextView optionEText;
        TextView answerLine;
        TextView correctRate;//正确率
        TextView analysis;//解析
        LinearLayout analysisContainer;//解析区域
        ImageView flag;//标注题目对错标志
    }

    /**
     * Implemented by the host. setCollected receives "1" to collect and "2" to uncollect, the same
     * values written to the question model.
     */
    public interface PracticeCallback{
        void setCollected(PracticeQuestionItemRes inspectionItem, String isCollect);
        void onProgressClick(PracticeQuestionItemRes data, int position);//点击题目栏
        void onErrorReport(PracticeQuestionItemRes questionsBean, int position);//报错
        void onLastQuestionReached();//到最后一页
    }
}
