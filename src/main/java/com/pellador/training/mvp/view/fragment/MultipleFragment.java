/*
 * Shows a pager of multiple-choice questions for category "5" and keeps the application-wide
 * practice record in step with them. The first request comes from initListeners, and the presenter
 * answers through showPracticeQuestionResult. That method merges the returned question ids into
 * the shared record, inflates one page per question and opens the pager at the stored position.
 * Page and grid callbacks handle error reports, favouriting, the answer card and moving past the
 * last page. The answer card reads questionRes and the shared record, so it relies on a successful
 * load having run first.
 */
package com.pellador.training.mvp.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.adapter.ViewPagerScroller;
import com.pellador.training.adapter2.MultipleQuestionPagerAdapter;
import com.pellador.training.adapter2.ProgressAdapter;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.MultipleComponentImpl;
import com.pellador.training.di.module.SettingsModule2;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.mvp.model.entity.res.PracticeItemRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionItemRes;
import com.pellador.training.mvp.model.entity.res.PracticeQuestionRes;
import com.pellador.training.mvp.model.entity.res.PracticeRes;
import com.pellador.training.mvp.model.entity.res.ProgressRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.bottomtab.NoTouchViewPager;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.PracticePresenter3;
import com.pellador.training.util.LoadingDialogUtil;
import com.pellador.training.view.contract.CorrectionView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view and as the listener for both the question pages and the answer-card
 * grid, so every user action on a page comes back through this class.
 */
public class MultipleFragment extends BaseMvpFragment<PracticePresenter3> implements CorrectionView, ProgressAdapter.ProgressClickListener, MultipleQuestionPagerAdapter.QuestionActionListener {

    /**
     * Doubles as the Bundle key: newInstance stores the content string under it and getLayoutId
     * reads it back.
     */
    private final static String TAG = "MultipleFragment";

    @BindView(R.id.multiple_viewpager)
    NoTouchViewPager mViewPager;
    @BindView(R.id.multiple_load_layout)
    LoadLayout multipleLoadLayout;
    /**
     * Listener passed to newInstance for this instance. After a system restore it is null, and the
     * activity is used when it implements the listener.
     */
    private OnFinishListener listener;
    /**
     * Sent with every load request, including the retry offered after a failed load; stays null
     * when the fragment has no arguments.
     */
    private String content;
    private MultipleQuestionPagerAdapter pagerAdapter;
    /**
     * Null until showPracticeQuestionResult runs; the answer card counts and matches questions
     * from it.
     */
    private PracticeQuestionRes questionRes;
    /**
     * One inflated page per question, rebuilt on each successful load and handed to the pager
     * adapter.
     */
    private List<View> pageViews = new ArrayList<>();
    private ProgressAdapter progressAdapter;
    /**
     * Created anew each time the answer card opens; the grid click handler dismisses it, so that
     * handler expects the card to be showing.
     */
    private Dialog answerDialog;

    /**
     * Content goes into the arguments so it survives recreation, while the listener is only kept
     * in a field.
     */
    public static MultipleFragment newInstance(String content, OnFinishListener onFinishListener) {

        Bundle args = new Bundle();

        args.putString(TAG, content);
        MultipleFragment fragment = new MultipleFragment();
        fragment.setArguments(args);
        fragment.listener = onFinishListener;
        return fragment;
    }

    /**
     * Called when the user moves forward from the last question page.
     */
    public interface OnFinishListener {
        void onFinish2();
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initListeners() {
        // Asks for category "5" questions. The result arrives in showPracticeQuestionResult, and
        // on failure onExamCollectResultError offers a retry with the same arguments.
        presenter.loadMultipleData(content, "5");
        multipleLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void initData() {

    }

    /**
     * 设置ViewPager的滚动速度
     */
    private void setViewPagerScroller() {
        // Replaces ViewPager's private mScroller by reflection with a ViewPagerScroller, so page
        // changes use that scroller's timing. If the field is missing or cannot be set, the
        // exception is ignored and the default scroller stays.
        try {

            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");//通过反射获取滚动速度对象
            scrollerField.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(mViewPager.getContext());
            scrollerField.set(mViewPager, scroller);//把滚动速度对象赋值给mViewPager

        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    @Override
    protected int getLayoutId() {
        // Reads the content string from the arguments; without arguments the field keeps its
        // previous value.
        if (getArguments() != null) {
            content = getArguments().getString(TAG);
        }
        return R.layout.fragment_multiple;
    }


    //提交正确
    @Override
    public void showCorrectionResult(CorrectionRes correctionRes, String error) {
        // Toasts the description carried in the correction response.
        ToastUtil.show(correctionRes.getOpt_desc());
    }

    //是否收藏完成
    @Override
    public void showExamCollectResult(ExamCollectRes collectRes) {

    }

    @Override
    protected void initViews() {
        // Builds the component with this fragment passed to the settings module and injects it.
        MultipleComponentImpl.builder().setModule(new SettingsModule2(this)).build().inject(this);
        // Swaps the scroller on the bound pager before any page change takes place.
        setViewPagerScroller();
    }

    @Override
    public void onNextFromLast() {
        // The listener from newInstance takes priority. If it is null and the activity does not
        // implement the interface either, the event is dropped.
        if (listener != null) {
            listener.onFinish2();
        } else if (getActivity() instanceof OnFinishListener) {
            ((OnFinishListener) getActivity()).onFinish2();
        }
    }

    //纠错
    @Override
    public void onErrorClick(PracticeQuestionItemRes practiceQuestionItemRes, int position) {
        // Sends the question id as a string with correction type "1". The reply comes back through
        // showCorrectionResult or onCorrectionResultError.
        presenter.submitCorrection(String.valueOf(practiceQuestionItemRes.getQuestion_id()), "1");
    }

    //答题卡
    @Override
    public void onProgressClick(PracticeQuestionItemRes practiceQuestionItemRes, int position) {
        // Opens the answer card with the tapped page marked as current.
        showAnswerProgress(position);
    }


    /**
     * 展示答题卡
     */
    private void showAnswerProgress(int page) {

        // Closes any loading dialog so it does not sit over the card.
        LoadingDialogUtil.dismiss();
        answerDialog = new Dialog(getActivity(), R.style.dialog_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer_progress, null);
        TextView answerProgress = view.findViewById(R.id.answer_progress);
        RecyclerView recyclerView = view.findViewById(R.id.progress_recycler_view);
        ImageView close = view.findViewById(R.id.close);

        // The values list of the shared record holds the ids that showPracticeQuestionResult
        // merged in, and the grid status is matched against it.
        PracticeRes practice = PelladorApplication.getInstance().getPractice();
        List<PracticeItemRes.QuestionIdBean> values = practice.getData().getValues();
        List<PracticeQuestionItemRes> questionValues = questionRes.getQuestion_values();//所有题
        List<ProgressRes> progressResList = new ArrayList<>();
        // Each question gets one status: 1 for the current page, 0 if its id is in the shared
        // record, and 2 otherwise. Example: three questions, page 1, and only the first id
        // recorded give 0, 1, 2.
        for (int i = 0; i < questionValues.size(); i++) {
            ProgressRes progressRes = null;
            if (i == page) {
                progressRes = new ProgressRes(1);
            } else {
                boolean done = false;
                for (int j = 0; j < values.size(); j++) {
                    // Scanning continues after a match, so an id recorded twice still yields one
                    // status 0.
                    if (questionValues.get(i).getQuestion_id().equals(values.get(j).getQuestion_id())) {
                        progressRes = new ProgressRes(0);
                        done = true;
                    }
                }

                if (!done) {
                    progressRes = new ProgressRes(2);
                }
            }
            // page + 1 is added as a number before the string is joined, so page index 4 of 20
            // questions shows "5/20".
            answerProgress.setText(page + 1 + "/" + questionRes.getQuestion_values().size());
            progressResList.add(progressRes);
        }
        progressAdapter = new ProgressAdapter(getActivity(), this, progressResList);
        // Six cells per row. The cell index equals the page index because the grid is built one
        // cell per question, in page order.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(progressAdapter);
        // The view was inflated with a null parent, so it only gets layout params when
        // setContentView attaches it. The lines below read and change those params.
        answerDialog.setContentView(view);
        /*设置dialog弹出时的大小*/
        ViewGroup.LayoutParams viewParams = view.getLayoutParams();
        // The card takes the full screen width. Its height is set to 80% of the screen only for 60
        // or more questions; for example, a 2000 px screen gives 1600 px. Otherwise the layout's
        // own height stays.
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        viewParams.width = width;
        if (questionRes.getQuestion_values().size() >= 60) {
            viewParams.height = (int) (height * 0.8);
        }
        view.setLayoutParams(viewParams);
        // Anchors the card at the bottom with its slide animation, and a tap outside it closes it.
        answerDialog.getWindow().setGravity(Gravity.BOTTOM);
        answerDialog.setCanceledOnTouchOutside(true);
        answerDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        answerDialog.show();
        close.setOnClickListener(v -> answerDialog.dismiss());
    }

    //答题卡
    @Override
    public void onProgressClick(ProgressRes progressRes, int position) {
        // Closes the card and moves the pager to the tapped cell's index, which is the matching
        // page.
        answerDialog.dismiss();
        mViewPager.setCurrentItem(position);
    }


    @Override
    public void onCorrectionResultError(int type, String content) {
        // Shows the error text from the correction request.
        ToastUtil.show(content);
    }

    @Override
    public void onPracticeError(int type, String content) {

    }

    //出题失败
    @Override
    public void onExamCollectResultError(int type, String content) {
        // Shows the failed state and turns the failed view into a retry button that resends the
        // same request and goes back to loading.
        multipleLoadLayout.setLayoutState(LoadState.FAILED);
        multipleLoadLayout.getFailedView().setOnClickListener(v -> {
            // The qualified name is needed because the parameter content shadows the field; the
            // plain name would resend the error text instead.
            presenter.loadMultipleData(MultipleFragment.this.content, "5");
            multipleLoadLayout.setLayoutState(LoadState.LOADING);
        });
    }

    /**
     * Lets callers outside the pager move it to a given page.
     */
    public void setCurrentPage(int currentPage) {
        mViewPager.setCurrentItem(currentPage);
    }

    @Override
    public void setCollectState(PracticeQuestionItemRes practiceQuestionItemRes, String state) {
        // Passes the question id and the requested favourite state on; the reply is routed to
        // showExamCollectResult.
        presenter.collectExam(practiceQuestionItemRes.getQuestion_id(), state);
    }

    @Override
    public void showPracticeQuestionResult(PracticeQuestionRes practice) {
        multipleLoadLayout.setLayoutState(LoadState.CONTENT);
        // Kept for the answer card, which needs the full question list and its ids.
        questionRes = practice;//当前试题


        // Reads the shared practice record, whose values list collects question ids across loads.
        PracticeRes practiceRes = PelladorApplication.getInstance().getPractice();
        PracticeItemRes practiceItemRes = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> value = practiceItemRes.getValues();

        List<String> questionIds = practice.getQuestion_id_values();
        // If the record already has ids, the response's ids are appended to that list; otherwise a
        // new list is built, which is empty when the response has none. Every branch sets category
        // "5". Example: record [a, b] and response [c] give [a, b, c]. There is no duplicate
        // check, so an id already present is added again.
        if (value != null && value.size() > 0) {//如果已做题目不为空
            if (questionIds != null && questionIds.size() > 0) {//如果已做试题不为空
                for (int i = 0; i < questionIds.size(); i++) {
                    PracticeItemRes.QuestionIdBean questionIdBean = new PracticeItemRes.QuestionIdBean();
                    questionIdBean.setQuestion_id(questionIds.get(i));
                    value.add(questionIdBean);
                }
                practiceItemRes.setValues(value);
                practiceItemRes.setOpt_category_sort_id("5");
                practiceRes.setData(practiceItemRes);
            } else {
                practiceItemRes.setOpt_category_sort_id("5");
                practiceRes.setData(practiceItemRes);
            }
        } else {//如果已做题目为空
            List<PracticeItemRes.QuestionIdBean> qIdBeans = new ArrayList<>();
            if (questionIds != null && questionIds.size() > 0) {
                for (int i = 0; i < questionIds.size(); i++) {
                    PracticeItemRes.QuestionIdBean questionIdBean = new PracticeItemRes.QuestionIdBean();
                    questionIdBean.setQuestion_id(questionIds.get(i));
                    qIdBeans.add(questionIdBean);
                }
                practiceItemRes.setValues(qIdBeans);
                practiceItemRes.setOpt_category_sort_id("5");
                practiceRes.setData(practiceItemRes);
            } else {
                practiceItemRes.setValues(qIdBeans);
                practiceItemRes.setOpt_category_sort_id("5");
                practiceRes.setData(practiceItemRes);
            }
        }
        // Writes the updated record back to the application singleton and logs it as JSON.
        PelladorApplication.getInstance().setPractice(practiceRes);
        Logger.i("题库提交", "MultipleFragment----" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));

        pageViews = new ArrayList<>();
        // Inflates one page per question without a parent; the adapter receives the views together
        // with the matching question list.
        for (int i = 0; i < practice.getQuestion_values().size(); i++) {
            pageViews.add(getLayoutInflater().inflate(R.layout.item_radio_multiple_layout, null));
        }
        pagerAdapter = new MultipleQuestionPagerAdapter(this, this, pageViews, practice.getQuestion_values());
        mViewPager.setAdapter(pagerAdapter);
        // Opens at the position the server sent. Integer.parseInt throws NumberFormatException if
        // that string is null or not numeric.
        mViewPager.setCurrentItem(Integer.parseInt(practice.getOpt_position_index()));
    }
}
