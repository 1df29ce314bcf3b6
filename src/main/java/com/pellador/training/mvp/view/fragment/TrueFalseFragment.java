/*
 * Runs one practice set as pages in a NoTouchViewPager. initListeners asks ExamPresenter for the
 * set named by the practice id. showPracticeQuestion inflates one page per question, hands the
 * pages to TrueFalsePagerAdapter and opens the page index given in the response. It also merges
 * the response's question ids into the practice record on PelladorApplication, which the
 * answer-progress dialog later reads to mark each question. The pager adapter calls back here to
 * report errors, collect questions, open the progress grid and signal the last question; grid taps
 * close the dialog and jump to the chosen page.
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
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.adapter.ViewPagerScroller;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.TrueFalseComponentImpl;
import com.pellador.training.di.module.DialogModule;
import com.pellador.training.presenter.ExamPresenter;
import com.pellador.training.adapter2.ProgressAdapter;
import com.pellador.training.adapter2.TrueFalsePagerAdapter;
import com.pellador.training.view.contract.PracticeCorrectionView;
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

public class TrueFalseFragment extends BaseMvpFragment<ExamPresenter> implements PracticeCorrectionView, ProgressAdapter.ProgressClickListener, TrueFalsePagerAdapter.PracticeCallback {

    private static final String TAG = "TrueFalseFragment";
    /**
     * Set by showPracticeQuestion; showAnswerProgressDialog reads it, so the progress dialog can
     * only open after a load has succeeded.
     */
    private PracticeQuestionRes question;
    @BindView(R.id.true_false_viewpager)
    NoTouchViewPager mViewPager;
    @BindView(R.id.true_false_load_layout)
    LoadLayout trueFalseLoadLayout;

    private List<View> pageViews = new ArrayList<>();
    /**
     * Holds the most recently opened progress dialog; a grid tap in onProgressClick dismisses it.
     */
    private Dialog progressDialog;
    private String practiceId;
    private TrueFalsePagerAdapter pagerAdapter;
    private ProgressAdapter progressAdapter;
    /**
     * Listener passed to newInstance for this instance. After a system restore it is null, and the
     * parent fragment or activity is used when it implements the listener.
     */
    private PracticeCompleteListener callback;

    /**
     * Swaps ViewPager's private mScroller field for a ViewPagerScroller through reflection. If the
     * field cannot be found or set, the exception is swallowed and the pager keeps its default
     * scroller.
     */
    private void setViewPagerScroller() {
        try {
            Field mScroller = null;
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
     * The practice id goes into the arguments under TAG and is read back in getLayoutId; the
     * listener is kept only in the callback field.
     */
    public static TrueFalseFragment newInstance(String param1, PracticeCompleteListener listener) {
        Bundle args = new Bundle();
        args.putString(TAG, param1);
        TrueFalseFragment fragment = new TrueFalseFragment();
        fragment.setArguments(args);
        fragment.callback = listener;
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        if (getArguments() != null) {
            // practiceId is read here, so the load in initListeners and its retry rely on this
            // having run first.
            practiceId = getArguments().getString(TAG);
        }
        return R.layout.fragment_true_false;
    }

    @Override
    protected void initData() {

    }

    private void showAnswerProgressDialog(final int position) {
        // Closes any dialog shown through LoadingDialogUtil before the progress dialog appears.
        LoadingDialogUtil.dismiss();
        progressDialog = new Dialog(getActivity(), R.style.dialog_style);
        View broadcastView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_answer_progress, null);
        TextView tv_answer_progress = broadcastView.findViewById(R.id.answer_progress);
        RecyclerView progress_recycler_view = broadcastView.findViewById(R.id.progress_recycler_view);
        ImageView iv_answer_progress_close = broadcastView.findViewById(R.id.close);
        // These ids come from the practice record that showPracticeQuestion filled on load.
        List<PracticeItemRes.QuestionIdBean> collectedQuestionIdList = PelladorApplication.getInstance().getPractice().getData().getValues();
        List<PracticeQuestionItemRes> questionItems = question.getQuestion_values();
        List<ProgressRes> progressList = new ArrayList<>();
        ProgressRes res = null;
        // Each question gets one status: 1 for the current position, 0 when its id appears in the
        // stored list, 2 otherwise. For example, with 3 questions, position 1 and only question
        // 0's id stored, the result is [0, 1, 2].
        for (int i = 0; i < questionItems.size(); i++) {
            boolean iscollected = false;
            if (i == position) {
                //当前题目
                res = new ProgressRes(1);
            } else {
                // The inner loop keeps scanning after a match; a repeated id only sets the same
                // status 0 again.
                for (int j = 0; j < collectedQuestionIdList.size(); j++) {
                    if (questionItems.get(i).getQuestion_id().equals(collectedQuestionIdList.get(j).getQuestion_id())) {
                        res = new ProgressRes(0);
                        iscollected = true;
                    }
                }
                if (!iscollected) {
                    res = new ProgressRes(2);
                }
            }
            progressList.add(res);
        }
        // position + 1 is added as ints before the string is joined, so position 4 of 20 questions
        // reads "5/20".
        tv_answer_progress.setText(position + 1 + "/" + String.valueOf(question.getQuestion_values().size()));
        progressAdapter = new ProgressAdapter(getActivity(), this, progressList);
        // Six columns per row, so 60 questions fill 10 rows.
        progress_recycler_view.setLayoutManager(new GridLayoutManager(getActivity(), 6));
        progress_recycler_view.setHasFixedSize(false);
        progress_recycler_view.setAdapter(progressAdapter);
        progressDialog.setContentView(broadcastView);
        // Layout params are read after setContentView, which is what gives the parentless inflated
        // view its params.
        ViewGroup.LayoutParams layoutParams = broadcastView.getLayoutParams();
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        layoutParams.width = width;
        // Only sets with 60 or more questions cap the height at 80% of the screen, for example
        // 1920 px gives 1536 px; smaller sets keep the layout's own height.
        if (question.getQuestion_values().size() >= 60) {
            layoutParams.height = (int) (height * 0.8);
        }
        broadcastView.setLayoutParams(layoutParams);
        progressDialog.getWindow().setGravity(Gravity.BOTTOM);
        progressDialog.setCanceledOnTouchOutside(true);
        progressDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        progressDialog.show();
        iv_answer_progress_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void initViews() {
        // Injection runs before the scroller swap and before initListeners uses the presenter.
        TrueFalseComponentImpl.builder().dialogModule(new DialogModule(this, getActivity())).build().inject(this);
        setViewPagerScroller();
    }

    @Override
    protected void initListeners() {
        presenter.loadTrueFalseData(practiceId, "1");
        // The loading state is replaced when showPracticeQuestion or onPracticeError handles the
        // result.
        trueFalseLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    public void onPracticeError(int code, String errorMsg) {
        trueFalseLoadLayout.setLayoutState(LoadState.FAILED);
        // A retry repeats the initial request with the same arguments and shows loading again.
        trueFalseLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadTrueFalseData(practiceId, "1");
                trueFalseLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });

    }

    @Override
    public void onErrorReport(PracticeQuestionItemRes response, int position) {
        // The question id is sent as a string; the position is not used.
        presenter.correctQuestion(String.valueOf(response.getQuestion_id()), "1");
    }

    @Override
    public void showPracticeCorrection(CorrectionRes response, String opt_desc) {
        // The toast text comes from the response object itself, not from the second parameter.
        ToastHelper.ToastUtil.show(response.getOpt_desc());
    }


    @Override
    public void onCorrectionError(int code, String errorMsg) {
        ToastHelper.ToastUtil.show(errorMsg);
    }

    /**
     * Jumps straight to a page without opening or closing any dialog.
     */
    public void goToPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void setCollected(PracticeQuestionItemRes response, String type) {
        presenter.collectExam(response.getQuestion_id(), type);
    }

    /**
     * This overload receives the ProgressRes items given to ProgressAdapter in the dialog: it
     * closes the dialog and moves the pager to the tapped index.
     */
    @Override
    public void onProgressClick(ProgressRes response, int position) {
        progressDialog.dismiss();
        mViewPager.setCurrentItem(position);
    }

    /**
     * This overload opens the progress grid with the given position marked as the current
     * question.
     */
    @Override
    public void onProgressClick(PracticeQuestionItemRes res, int position) {
        showAnswerProgressDialog(position);
    }

    @Override
    public void onLastQuestionReached() {
        // callback is set through newInstance; after a restore the host is used when it implements the listener.
        PracticeCompleteListener listener = callback;
        // Without a listener from newInstance, the parent fragment is checked before the activity.
        // If neither implements the interface, reaching the last question does nothing.
        if (listener == null) {
            if (getParentFragment() instanceof PracticeCompleteListener) {
                listener = (PracticeCompleteListener) getParentFragment();
            } else if (getActivity() instanceof PracticeCompleteListener) {
                listener = (PracticeCompleteListener) getActivity();
            }
        }
        if (listener != null) {
            listener.onPracticeComplete();
        }
    }

    @Override
    public void showPracticeQuestion(PracticeQuestionRes response) {
        trueFalseLoadLayout.setLayoutState(LoadState.CONTENT);
        question = response;
        // practiceRes and data refer to the same stored record, so edits to data change it in
        // place before it is stored back.
        PracticeRes practiceRes = PelladorApplication.getInstance().getPractice();
        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        List<String> temp = response.getQuestion_id_values();
        // Ids from the response are appended to the existing list without checking for ones
        // already present. For example, stored [a, b] and response [c] give [a, b, c], while an
        // empty stored list and [c] give [c]. Each branch sets opt_category_sort_id to "1".
        if (values != null && values.size() > 0) {
            if (temp != null && temp.size() > 0) {
                PracticeItemRes.QuestionIdBean bean;
                for (int i = 0; i < temp.size(); i++) {
                    bean = new PracticeItemRes.QuestionIdBean();
                    bean.setQuestion_id(temp.get(i));
                    values.add(bean);
                }
                data.setValues(values);
                data.setOpt_category_sort_id("1");
                practiceRes.setData(data);
            } else {
                data.setOpt_category_sort_id("1");
                practiceRes.setData(data);
            }
        } else {
            values = new ArrayList<>();
            if (temp != null && temp.size() > 0) {
                PracticeItemRes.QuestionIdBean bean;
                for (int i = 0; i < temp.size(); i++) {
                    bean = new PracticeItemRes.QuestionIdBean();
                    bean.setQuestion_id(temp.get(i));
                    values.add(bean);
                }
                data.setValues(values);
                data.setOpt_category_sort_id("1");
                practiceRes.setData(data);
            } else {
                data.setValues(values);
                data.setOpt_category_sort_id("1");
                practiceRes.setData(data);
            }
        }
        // The record is written back so showAnswerProgressDialog and other readers of the
        // application see the merged ids.
        PelladorApplication.getInstance().setPractice(practiceRes);
        Logger.i("题库提交","TrueFalseFragment----" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        // One page view is inflated per question, into a fresh list on every load.
        pageViews = new ArrayList<>();
        for (int i = 0; i < response.getQuestion_values().size(); i++) {
            pageViews.add(getLayoutInflater().inflate(R.layout.item_radio_multiple_layout, null));
        }
        // This fragment is passed both as the hosting fragment and as the practice callback.
        pagerAdapter = new TrueFalsePagerAdapter(TrueFalseFragment.this, this, pageViews, response.getQuestion_values());
        mViewPager.setAdapter(pagerAdapter);
        // The opening index must be a decimal integer string; "0" opens the first page, and
        // ViewPager clamps an index past the last page to the last one.
        mViewPager.setCurrentItem(Integer.parseInt(response.getOpt_position_index()));
    }

    @Override
    public void showPracticeCollect(ExamCollectRes response) {

    }

    @Override
    public void onPracticeSubmitError(int code, String errorMsg) {
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    /**
     * Receives the end-of-practice signal; onLastQuestionReached looks for it in the callback
     * field, then the parent fragment, then the activity.
     */
    public interface PracticeCompleteListener {
        void onPracticeComplete();
    }
}
