/*
 * Shows the short-answer practice questions for one source id in a paged view with one inflated
 * page per question, and keeps the application-wide practice record in step with the pages the
 * user visits. After setup, the presenter loads the questions. showPracticeQuestion then merges
 * the returned id list into the shared PracticeItemRes values, builds the pager, jumps to the
 * saved position and records that page. Each later page change records the selected question id
 * once. A bottom dialog builds a grid of progress cells from the same shared record, and tapping a
 * cell moves the pager. questionRes must be set by showPracticeQuestion before the progress-saving
 * or dialog code runs.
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
import com.pellador.baseDev.ImageLoader;
import com.example.weblibrary.util.Logger;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.ShortAnswerComponentImpl;
import com.pellador.training.di.module.ProfileModule;
import com.pellador.training.presenter.ExamPresenter3;
import com.pellador.training.adapter2.PracticePagerAdapter;
import com.pellador.training.adapter2.ProgressAdapter;
import com.pellador.training.view.contract.ExamPracticeView;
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
import com.pellador.training.util.LoadingDialogUtil;
import com.pellador.training.adapter.ViewPagerScroller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ShortAnswerFragment extends BaseMvpFragment<ExamPresenter3> implements ExamPracticeView,
        PracticePagerAdapter.PracticeListener,
        ProgressAdapter.ProgressClickListener {
    /**
     * TAG is also the Bundle key for the source id in newInstance and getLayoutId, so changing it
     * changes where that argument is stored and read.
     */
    private static final String TAG = "ShortAnswerFragment";
    @BindView(R.id.short_answer_viewpager)
    NoTouchViewPager mViewPager;
    private PracticePagerAdapter pagerAdapter;
    @BindView(R.id.short_answer_load_layout)
    LoadLayout shortAnswerLoadLayout;
    /**
     * Holds one inflated item_short_case_layout per question; showPracticeQuestion rebuilds it and
     * hands it to PracticePagerAdapter.
     */
    private List<View> pageViews = new ArrayList<>();
    private ProgressAdapter progressAdapter;

    /**
     * Kept as a field so onProgressClick from the grid can dismiss it; it is non-null only after
     * showProgressDialog has run.
     */
    private Dialog progressDialog;
    /**
     * Set only through newInstance and not saved in the arguments, so a fragment created any other
     * way has it null and onLastPageReached falls back to the activity.
     */
    private OnFinishListener finishListener;
    private String sourceId;
    /**
     * Reassigned each time saveQuestionProgress appends a new entry; the instance made in
     * initViews is replaced before it is added anywhere.
     */
    private PracticeItemRes.QuestionIdBean questionBean;
    /**
     * Last loaded response; saveQuestionProgress and showProgressDialog index its question_values
     * by pager position.
     */
    private PracticeQuestionRes questionRes;
    private Dialog imageDialog;

    /**
     * Replaces ViewPager's private mScroller with a ViewPagerScroller so page changes animate
     * through it; if the field cannot be found or set, the pager keeps its own scroller.
     */
    private void initViewPagerScroller() {
        try {
            // Replace the ViewPager's internal scroller via reflection
            Field scroller = ViewPager.class.getDeclaredField("mScroller");

            scroller.setAccessible(true);

            ViewPagerScroller scrollerManager = new ViewPagerScroller(mViewPager.getContext());

            // Needs mViewPager already bound, which is why initViews calls this after injection
            // rather than earlier.
            scroller.set(mViewPager, scrollerManager);
        } catch (NoSuchFieldException e) {

        } catch (IllegalArgumentException e) {

        } catch (IllegalAccessException e) {

        }
    }

    /**
     * The source id travels in the arguments under TAG, but the listener is only held in a field.
     */
    public static ShortAnswerFragment newInstance(String sourceId, OnFinishListener listener) {
        Bundle args = new Bundle();
        args.putString(TAG, sourceId);
        ShortAnswerFragment mHomeFragment = new ShortAnswerFragment();
        mHomeFragment.setArguments(args);
        mHomeFragment.finishListener = listener;
        return mHomeFragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initViews() {
        // Injection supplies the presenter, with ProfileModule wrapping this fragment as its view.
        ShortAnswerComponentImpl.builder()
                .profileModule(new ProfileModule(this))
                .build().inject(this);
        initViewPagerScroller();

        questionBean = new PracticeItemRes.QuestionIdBean();
    }

    /**
     * 保存当前题的信息
     *
     * @param currentPagerPosition
     */
    private void saveQuestionProgress(int currentPagerPosition) {
        // Takes the question id at the given pager position and appends it to the shared values
        // list unless an equal id is already there, so revisiting a page adds nothing. Example:
        // values holds A and B and position 2 holds C, so C is appended; returning to the page
        // with A leaves the list at three entries.
        List<PracticeQuestionItemRes> question_values = questionRes.getQuestion_values();
        PracticeRes practice = PelladorApplication.getInstance().getPractice();

        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();

        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        boolean isQuestionFirstAnser;
        // The loop checks every entry without breaking; an empty list counts as a first visit, the
        // same as no match.
        if (values.size() > 0) {
            isQuestionFirstAnser = true;
            for (int index = 0; index < values.size(); index++) {
                if (question_values.get(currentPagerPosition).getQuestion_id().equals(values.get(index).getQuestion_id())) {
                    isQuestionFirstAnser = false;
                }
            }
        } else {
            isQuestionFirstAnser = true;
        }
        if (isQuestionFirstAnser) {
            questionBean = new PracticeItemRes.QuestionIdBean();
            questionBean.setQuestion_id(question_values.get(currentPagerPosition).getQuestion_id());
            values.add(questionBean);
        }
        // data is the same object practice returns, so these setters update it in place before the
        // whole record is stored back on the application.
        data.setValues(values);
        data.setOpt_category_sort_id("7");
        practice.setData(data);

        PelladorApplication.getInstance().setPractice(practice);
    }

    @Override
    protected void initData() {
        // Fires for swipes and for setCurrentItem calls from goToPage and onProgressClick whenever
        // the page actually changes, so each of those paths records progress.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                saveQuestionProgress(position);
                Logger.info("题库提交", TAG + "----onPageSelected---" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void initListeners() {
        presenter.loadPracticeQuestions(sourceId, "7");
        shortAnswerLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    public void showExamCollect(ExamCollectRes collect) {

    }

    @Override
    public void onExamCollectError(int code, String message) {

    }

    /**
     * Merges the returned question ids into the shared values. When values already has entries,
     * every id is appended without the duplicate check saveQuestionProgress makes. When values is
     * null or empty, a new list is built from the ids. Example: values holds A and ids are B, C,
     * giving A, B, C; if both are empty, an empty list is stored, so values is non-null from then
     * on.
     */
    @Override
    public void showPracticeQuestion(PracticeQuestionRes questionRes) {
        shortAnswerLoadLayout.setLayoutState(LoadState.CONTENT);
        this.questionRes = questionRes;
        PracticeRes practice = PelladorApplication.getInstance().getPractice();

        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();

        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        List<String> question_id_values = questionRes.getQuestion_id_values();
        if (values != null && values.size() > 0) {
            if (question_id_values != null && question_id_values.size() > 0) {
                for (int index = 0; index < question_id_values.size(); index++) {
                    PracticeItemRes.QuestionIdBean questionBean = new PracticeItemRes.QuestionIdBean();
                    questionBean.setQuestion_id(question_id_values.get(index));
                    values.add(questionBean);
                }
                data.setValues(values);
                data.setOpt_category_sort_id("7");
                practice.setData(data);
            } else {
                data.setOpt_category_sort_id("7");
                practice.setData(data);
            }

        } else {
            // Covers a null list too, so later code can call size and add on data.getValues().
            values = new ArrayList<>();
            if (question_id_values != null && question_id_values.size() > 0) {
                for (int index = 0; index < question_id_values.size(); index++) {
                    PracticeItemRes.QuestionIdBean questionBean = new PracticeItemRes.QuestionIdBean();
                    questionBean.setQuestion_id(question_id_values.get(index));
                    values.add(questionBean);
                }
                data.setValues(values);
                data.setOpt_category_sort_id("7");
                practice.setData(data);
            } else {
                data.setValues(values);
                data.setOpt_category_sort_id("7");
                practice.setData(data);
            }
        }
        PelladorApplication.getInstance().setPractice(practice);

        Logger.info("题库提交", TAG + "----" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        // Page count equals the size of question_values, the same list the adapter gets, so page
        // index and question index match.
        pageViews = new ArrayList<>();
        for (int index = 0; index < questionRes.getQuestion_values().size(); index++) {
            pageViews.add(getLayoutInflater().inflate(R.layout.item_short_case_layout, null));
        }
        pagerAdapter = new PracticePagerAdapter(this, this, pageViews, questionRes.getQuestion_values());
        mViewPager.setAdapter(pagerAdapter);
        // opt_position_index must be a numeric string; null or any other text throws
        // NumberFormatException here.
        mViewPager.setCurrentItem(Integer.parseInt(questionRes.getOpt_position_index()));
        // Called directly because when the saved index is 0 the pager is already on that page and
        // no onPageSelected arrives to record it.
        saveQuestionProgress(Integer.parseInt(questionRes.getOpt_position_index()));
    }

    @Override
    public void onPracticeQuestionError(int code, String message) {
        // The failed view retries the same request with the same arguments and goes back to the
        // loading state.
        shortAnswerLoadLayout.setLayoutState(LoadState.FAILED);
        shortAnswerLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.loadPracticeQuestions(sourceId, "7");
                shortAnswerLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void onCollectChanged(PracticeQuestionItemRes question, String collect) {
        // The result comes back through showExamCollect or onExamCollectError, both of which do
        // nothing here.
        presenter.collectExam(question.getQuestion_id(), collect);
    }

    @Override
    public void onErrorClick(PracticeQuestionItemRes question, int currentPagerPosition) {
        // The question id is sent as a string together with "1"; the reply arrives in
        // showCorrection or onCorrectionError as a toast.
        presenter.submitCorrection(String.valueOf(question.getQuestion_id()), "1");
    }

    @Override
    public void onProgressClick(PracticeQuestionItemRes question, int currentPagerPosition) {
        showProgressDialog(currentPagerPosition);
    }

    /**
     * Builds a new dialog on every call and sizes it to 80% of the display width and 50% of its
     * height; for a 1080×1920 display that gives 864×960 pixels.
     */
    private void showImageDialog(String url) {
        imageDialog = new Dialog(getActivity(), R.style.dialog_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_img, null);
        ImageView showImg = view.findViewById(R.id.show_img);
        ImageView close = view.findViewById(R.id.close);
        ImageLoader.getInstance().load(url, showImg);
        //将布局设置给Dialog
        imageDialog.setContentView(view);
        // Read after setContentView, which gives the view its layout params; read before that,
        // they would be null.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        lp.width = (int) (widthPixels * 0.8);
        lp.height = (int) (heightPixels * 0.5);
        view.setLayoutParams(lp);
        imageDialog.getWindow().setGravity(Gravity.CENTER);
        imageDialog.setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        imageDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        imageDialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });
    }

    /**
     * Builds one progress cell per question in pager order. The current page gets ProgressRes(1),
     * a page whose id is in the shared values gets ProgressRes(0), and any other page gets
     * ProgressRes(2). Example: three questions, current page 1, and values holding only question
     * 0's id give 0, 1, 2.
     */
    private void showProgressDialog(int currentPagerPosition) {
        // Closes any loading dialog from LoadingDialogUtil so it does not sit over the progress
        // sheet.
        LoadingDialogUtil.dismiss();
        progressDialog = new Dialog(getActivity(), R.style.dialog_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer_progress, null);
        TextView answerProgress = view.findViewById(R.id.answer_progress);
        RecyclerView progressRecyclerView = view.findViewById(R.id.progress_recycler_view);
        ImageView close = view.findViewById(R.id.close);
        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        ProgressRes progressRes = null;
        List<PracticeQuestionItemRes> question_values = questionRes.getQuestion_values();
        List<ProgressRes> progressResList = new ArrayList<>();
        for (int i = 0; i < question_values.size(); i++) {
            if (i == currentPagerPosition) {
                progressRes = new ProgressRes(1);
            } else {
                boolean isQuestionWasAnser = false;
                for (int index = 0; index < values.size(); index++) {
                    if (question_values.get(i).getQuestion_id().equals(values.get(index).getQuestion_id())) {
                        isQuestionWasAnser = true;
                        progressRes = new ProgressRes(0);
                    }
                }
                if (!isQuestionWasAnser) {
                    progressRes = new ProgressRes(2);
                }
            }
            // Set on each pass but always the same text: page index 4 of 20 questions shows
            // "5/20".
            answerProgress.setText((currentPagerPosition + 1) + "/" + questionRes.getQuestion_values().size());
            progressResList.add(progressRes);
        }
        progressAdapter = new ProgressAdapter(getActivity(), this, progressResList);
        // Six cells per row, so 20 questions fill four rows.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        progressRecyclerView.setLayoutManager(layoutManager);
        progressRecyclerView.setHasFixedSize(false);
        progressRecyclerView.setAdapter(progressAdapter);
        progressDialog.setContentView(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // Always full width. Height becomes 80% of the display only for 60 or more questions (1536
        // pixels on a 1920-pixel display); otherwise it keeps what setContentView gave it.
        lp.width = widthPixels;
        if (questionRes.getQuestion_values().size() >= 60) {
            lp.height = (int) (heightPixels * 0.8);
        }
        view.setLayoutParams(lp);
        progressDialog.getWindow().setGravity(Gravity.BOTTOM);
        progressDialog.setCanceledOnTouchOutside(true); //设置点击Dialog外部任意区域关闭Dialog
        progressDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        progressDialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    public void onQuestionImageClick(PracticeQuestionItemRes question) {
        /*展示图片*/
        showImageDialog(question.getQuestion_image_path());

    }

    /**
     * Moves the pager and, if the page changes, records progress through onPageSelected.
     */
    public void goToPage(int pagePosition) {
        mViewPager.setCurrentItem(pagePosition);
    }

    @Override
    protected int getLayoutId() {
        // The source id is read here, from the key newInstance wrote under TAG.
        if (getArguments() != null) {
            sourceId = getArguments().getString(TAG);
        }
        return R.layout.fragment_short_answer;
    }

    @Override
    public void onProgressClick(ProgressRes res, int position) {
        // The grid position is used as the pager index, which works because the cells were built
        // one per question in page order.
        progressDialog.dismiss();
        mViewPager.setCurrentItem(position);
    }


    @Override
    public void showCorrection(CorrectionRes correction, String message) {
        ToastUtil.show(correction.getOpt_desc());
    }

    @Override
    public void onCorrectionError(int code, String message) {
        ToastUtil.show(message);
    }

    /**
     * An explicit listener wins. Otherwise the host activity is used if it implements
     * OnFinishListener; if neither is there, nothing happens.
     */
    @Override
    public void onLastPageReached() {
        if (finishListener != null) {
            finishListener.onFinish();
        } else if (getActivity() instanceof OnFinishListener) {
            ((OnFinishListener) getActivity()).onFinish();
        }
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
