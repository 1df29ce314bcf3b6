/*
 * Loads one case's questions through the presenter and shows each one as a page in a
 * NoTouchViewPager. It also keeps the application-wide practice record up to date with the
 * questions the user has seen. When the question set arrives, showPracticeQuestionAlt merges the
 * server's question ids into the shared PracticeRes, builds one page view per question, jumps to
 * the saved position and records that question. From then on, each page selection calls
 * recordQuestion, which appends the page's question id if it is not already recorded. Image,
 * error, progress and collect actions come back from the pager adapter and the progress grid
 * through the listener interfaces. The presenter is injected in initViews and first used in
 * initListeners, so the injection has to happen first.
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
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.adapter.ViewPagerScroller;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.CaseAnalysisComponentImpl;
import com.pellador.training.di.module.ChatModule;
import com.pellador.training.presenter.PracticeAnalysisPresenter;
import com.pellador.training.adapter2.PracticeQuestionPagerAdapter;
import com.pellador.training.adapter2.ProgressAdapter;
import com.pellador.training.view.contract.PracticeQuestionAltView;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the case questions in a pager and records each question visited into the shared practice
 * held by PelladorApplication. Also offers image, progress and correction dialogs.
 */
public class CaseAnalysisFragment extends BaseMvpFragment<PracticeAnalysisPresenter> implements PracticeQuestionAltView, PracticeQuestionPagerAdapter.OnQuestionActionListener, ProgressAdapter.ProgressClickListener {
    /**
     * TAG is also the Bundle key under which newInstance stores the case id and getLayoutId reads
     * it back.
     */
    private static final String TAG = "CaseAnalysisFragment";
    @BindView(R.id.case_analysis_viewpager)
    NoTouchViewPager mViewPager;
    @BindView(R.id.case_analysis_load_layout)
    LoadLayout caseAnalysisLoadLayout;
    private String caseId;
    /**
     * Holds one inflated view per question, in the same order as question_values.
     */
    private List<View> pageViews = new ArrayList<>();
    private PracticeQuestionPagerAdapter pagerAdapter;
    private PracticeQuestionRes practiceQuestionRes;
    private Dialog progressDialog;
    private Dialog imageDialog;
    private ProgressAdapter progressAdapter;
    /**
     * Holds the last id entry that recordQuestion created; initListeners resets it to a blank
     * entry.
     */
    private PracticeItemRes.QuestionIdBean newQuestionBean;
    /**
     * 更换VP滚动框架
     */
    private void replaceViewPagerScroller() {
        // Replaces ViewPager's private mScroller field through reflection so that page changes
        // animate with ViewPagerScroller. If the field is missing or cannot be set, the exception
        // is swallowed and the pager keeps its stock scroller. This needs mViewPager already
        // bound, because it reads the pager's context.
        try {
            Field mScroller;
            mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(mViewPager.getContext());
            mScroller.set(mViewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * The case id travels in the fragment arguments rather than a field, so it survives
     * re-creation of the fragment.
     */
    public static CaseAnalysisFragment newInstance(String caseId) {
        Bundle args = new Bundle();
        args.putString(TAG, caseId);
        CaseAnalysisFragment fragment = new CaseAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    /**
     * Adds the question shown at page index sec to the shared practice's id list unless an entry
     * with the same question_id is already there, then writes the practice back. Preconditions:
     * practiceQuestionRes is set, which happens only after showPracticeQuestionAlt, and sec is a
     * valid index into question_values. Example: the recorded ids are [A, B] and page 2 holds C,
     * so the list becomes [A, B, C]; if page 0 holds A, the list is unchanged.
     */
    private void recordQuestion(int sec) {
        List<PracticeQuestionItemRes> question_values = practiceQuestionRes.getQuestion_values();
        PracticeRes practice = PelladorApplication.getInstance().getPractice();
        PracticeItemRes dataBean = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> questionId = dataBean.getValues();
        // flag stays true only when no recorded id equals the page's question_id; an empty list
        // skips the scan and always adds.
        boolean flag = true;
        int i = questionId.size();
        if (i>0){

            for (int j= 0 ;j<questionId.size();j++){
                if (question_values.get(sec).getQuestion_id().equals(questionId.get(j).getQuestion_id())){
                    flag=false;
                }
            }

        }
        if (flag) {
            newQuestionBean = new PracticeItemRes.QuestionIdBean();
            newQuestionBean.setQuestion_id(question_values.get(sec).getQuestion_id());
            // The shared list is changed in place, so setValues and setPractice below store the
            // same objects back.
            questionId.add(newQuestionBean);
        }
        dataBean.setValues(questionId);
        // Sets the category sort id to "9", the same value initListeners sends with
        // requestCaseAnalysis.
        dataBean.setOpt_category_sort_id("9");
        practice.setData(dataBean);
        PelladorApplication.getInstance().setPractice(practice);
    }

    /**
     * 展示加载图片
     */
    private void showImageDialog(String url) {
        // Shows the image in a centred dialog sized to 80% of the screen width and 50% of its
        // height. Example: on a 1080x1920 screen the dialog view is 864x960.
        imageDialog = new Dialog(getActivity(), R.style.dialog_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_show_img, null);
        ImageView img = view.findViewById(R.id.show_img);
        ImageView close = view.findViewById(R.id.close);
        ImageLoader.getInstance().load(url, img);
        imageDialog.setContentView(view);
        // The layout params are read after setContentView, because a view inflated with a null
        // root has none until the dialog adds it.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        layoutParams.width = (int) (width * 0.8);
        layoutParams.height = (int) (height * 0.5);
        view.setLayoutParams(layoutParams);
        imageDialog.getWindow().setGravity(Gravity.CENTER);
        imageDialog.setCanceledOnTouchOutside(true);
        imageDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        imageDialog.show();
        // The close button dismisses the dialog; a touch outside it also cancels it, through
        // setCanceledOnTouchOutside.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageDialog.dismiss();
            }
        });
    }

    /**
     * 展示题目进度
     */
    private void showProgressDialog(int currentIndex) {
        // Builds a bottom dialog with a 6-column grid of one cell per question. The cell at
        // currentIndex gets state 1, a question whose id is already in the shared practice list
        // gets 0, and any other question gets 2. Example: with 3 questions, only q0 recorded and
        // currentIndex 1, the states are [0, 1, 2]. Any open loading dialog is dismissed first.
        LoadingDialogUtil.dismiss();
        progressDialog = new Dialog(getActivity(), R.style.dialog_style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer_progress, null);
        TextView answer_progress = view.findViewById(R.id.answer_progress);
        RecyclerView progress_recycler_view = view.findViewById(R.id.progress_recycler_view);
        ImageView close = view.findViewById(R.id.close);
        List<PracticeItemRes.QuestionIdBean> questionId = PelladorApplication.getInstance().getPractice().getData().getValues();
        List<PracticeQuestionItemRes> origin = practiceQuestionRes.getQuestion_values();
        List<ProgressRes> progressList = new ArrayList<>();
        ProgressRes progressRes = null;
    // The current index is checked first, so it gets state 1 even when its id is already recorded.
    for (int i =0;i<origin.size();i++){
            if (i == currentIndex) {
                progressRes = new ProgressRes(1);
            } else {
                boolean flag = true;
                for (int j = 0; j < questionId.size(); j++) {
                    if (origin.get(i).getQuestion_id().equals(questionId.get(j).getQuestion_id())) {
                        progressRes = new ProgressRes(0);
                        flag = false;
                    }
                }
                if (flag) {
                    progressRes = new ProgressRes(2);
                }

            }
            // The label is set again on every pass with the same text. currentIndex is 0-based and
            // is added to 1 before the string concatenation, so index 4 of 20 questions shows
            // "5/20".
            answer_progress.setText(currentIndex+1 + "/" + practiceQuestionRes.getQuestion_values().size());
            progressList.add(progressRes);
        }

        // The fragment is passed as the ProgressClickListener, so a tap on a cell arrives in
        // onProgressClick(ProgressRes, int).
        progressAdapter = new ProgressAdapter(getActivity(), this, progressList);
        progress_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        progress_recycler_view.setHasFixedSize(false);
        progress_recycler_view.setAdapter(progressAdapter);
        progressDialog.setContentView(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // The dialog always takes the full width. The height is set to 80% of the screen only for
        // 60 or more questions; otherwise the layout's own height stays.
        layoutParams.width = width;
        if (practiceQuestionRes.getQuestion_values().size() >= 60) {
            layoutParams.height = (int) (height * 0.8);
        }
        view.setLayoutParams(layoutParams);
        progressDialog.getWindow().setGravity(Gravity.BOTTOM);
        progressDialog.setCanceledOnTouchOutside(true);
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
    protected int getLayoutId() {
        // caseId stays null when the fragment was created without arguments.
        if (getArguments() != null) {
            caseId = getArguments().getString(TAG);
        }
        return R.layout.fragment_case_analysis;
    }

    @Override
    protected void initListeners() {
        // Starts the load for category "9". The reply arrives in showPracticeQuestionAlt or
        // onQuestionAltError, and the load layout shows loading until then.
        newQuestionBean = new PracticeItemRes.QuestionIdBean();
        presenter.requestCaseAnalysis(caseId, "9");
        caseAnalysisLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void initData() {
        // Each newly selected page is recorded in the shared practice. The starting page is
        // recorded directly by showPracticeQuestionAlt.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int sec) {
                recordQuestion(sec);
                Logger.info("题库提交","CaseAnalysisFragment----onPageSelected---"+new Gson().toJson(PelladorApplication.getInstance().getPractice()));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onImageClick(PracticeQuestionItemRes practiceQuestionItemRes) {
        showImageDialog(practiceQuestionItemRes.getQuestion_image_path());
    }

    /**
     * 纠错
     */
    @Override
    public void onErrorClick(PracticeQuestionItemRes practiceQuestionItemRes, int position) {
        // Sends the question id with correction type "1". The reply is shown as a toast by
        // showCorrectionAlt or onCorrectionAltError.
        presenter.requestCorrection(String.valueOf(practiceQuestionItemRes.getQuestion_id()), "1");

    }

    @Override
    protected void initViews() {
        // Injects the presenter with a ChatModule built around this view. The scroller is swapped
        // after this, once mViewPager is bound.
        CaseAnalysisComponentImpl.builder().setModule(new ChatModule(this)).build().inject(this);
        replaceViewPagerScroller();
    }

    @Override
    public void showPracticeQuestionAlt(PracticeQuestionRes practiceQuestionRes) {
        caseAnalysisLoadLayout.setLayoutState(LoadState.CONTENT);
        this.practiceQuestionRes = practiceQuestionRes;
        // Merges the server's question_id_values into the shared id list. If the stored list is
        // non-empty, the new ids are appended to it. If the stored list is null or empty, a new
        // list is built from them. Every branch sets the sort id to "9". Example: stored [A] and
        // server [B, C] give [A, B, C]; a null stored list and null server ids give an empty list.
        PracticeRes practice = PelladorApplication.getInstance().getPractice();
        PracticeItemRes dataBean = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> values = dataBean.getValues();
        List<String> question_id_values = practiceQuestionRes.getQuestion_id_values();
        if (values != null && values.size() > 0) {
            if (question_id_values != null && question_id_values.size() > 0) {
                for (int i = 0; i < question_id_values.size(); i++) {
                    PracticeItemRes.QuestionIdBean questionIdBean = new PracticeItemRes.QuestionIdBean();
                    questionIdBean.setQuestion_id(question_id_values.get(i));
                    values.add(questionIdBean);
                }
                dataBean.setValues(values);
                dataBean.setOpt_category_sort_id("9");
                practice.setData(dataBean);
            } else {
                dataBean.setOpt_category_sort_id("9");
                practice.setData(dataBean);
            }
        } else { //题库里边没有值

            // A fresh list replaces a null or empty one, so that recordQuestion can later call
            // size() and add() on it.
            List<PracticeItemRes.QuestionIdBean> questionIdBeanList = new ArrayList<>();
            if (question_id_values != null && question_id_values.size() > 0) {
                for (int i = 0; i < question_id_values.size(); i++) {
                    PracticeItemRes.QuestionIdBean questionIdBean = new PracticeItemRes.QuestionIdBean();
                    questionIdBean.setQuestion_id(question_id_values.get(i));
                    questionIdBeanList.add(questionIdBean);
                }
                dataBean.setValues(questionIdBeanList);
                dataBean.setOpt_category_sort_id("9");
                practice.setData(dataBean);
            } else {
                dataBean.setValues(questionIdBeanList);
                dataBean.setOpt_category_sort_id("9");
                practice.setData(dataBean);

            }
        }
        PelladorApplication.getInstance().setPractice(practice);
        Logger.info("题库提交","CaseAnalysisFragment----"+new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        // One page view per question, in a fresh list on every load.
        pageViews = new ArrayList<>();
        for (int i = 0; i < practiceQuestionRes.getQuestion_values().size(); i++) {
            pageViews.add(getLayoutInflater().inflate(R.layout.item_short_case_layout, null));
        }
        // The fragment is passed for both of the first two parameters and acts as the adapter's
        // OnQuestionActionListener.
        pagerAdapter = new PracticeQuestionPagerAdapter(this, this, pageViews, practiceQuestionRes.getQuestion_values());
        mViewPager.setAdapter(pagerAdapter);
        // opt_position_index is a numeric string; parseInt throws NumberFormatException if it is
        // not. The same index is recorded right away so that the starting question counts as
        // visited.
        mViewPager.setCurrentItem(Integer.parseInt(practiceQuestionRes.getOpt_position_index()));
        recordQuestion(Integer.parseInt(practiceQuestionRes.getOpt_position_index()));

    }

    @Override
    public void onQuestionAltError(int code, String msg) {
        // Tapping the failed view repeats the same request and puts the layout back into loading.
        caseAnalysisLoadLayout.setLayoutState(LoadState.FAILED);
        caseAnalysisLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.requestCaseAnalysis(caseId, "9");
                caseAnalysisLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void onSubmitAltError(int code, String msg) {

    }

    @Override
    public void showCollectAlt(ExamCollectRes bean) {


    }

    @Override
    public void showCorrectionAlt(CorrectionRes correctionRes, String correctType) {
        // Shows the server's opt_desc text from the correction reply.
        ToastHelper.ToastUtil.show(correctionRes.getOpt_desc());
    }

    @Override
    public void onProgressClick(PracticeQuestionItemRes practiceQuestionItemRes,int position) {
        // Called from a page's progress action; the tapped page's position becomes the highlighted
        // cell in the grid.
        showProgressDialog(position);
    }

    @Override
    public void onCorrectionAltError(int code, String msg) {

        ToastHelper.ToastUtil.show(msg);
    }

    @Override
    public void updateCollect(PracticeQuestionItemRes practiceQuestionRes, String isCollect) {
        // Forwards the collect toggle to the presenter; showCollectAlt, which receives the reply,
        // has an empty body here.
        presenter.requestExamCollect(practiceQuestionRes.getQuestion_id(), isCollect);
    }

    /**
     * Lets the host switch pages from outside the fragment.
     */
    public void setCurrentPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onProgressClick(ProgressRes progressRes, int position) {
        // Handles a tap on a grid cell: it closes the dialog and moves the pager, and the
        // resulting page selection records that question. The grid's adapter exists only inside
        // showProgressDialog, so progressDialog is already set when this runs.
        progressDialog.dismiss();
        mViewPager.setCurrentItem(position);
    }
}
