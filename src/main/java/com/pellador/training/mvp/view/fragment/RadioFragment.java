/*
 * Shows the questions of one practice set as pages in a pager and keeps the application-wide
 * practice record in step with the ids the server reports. initListeners asks the presenter for
 * the set named by argTag. The presenter answers through showPracticeQuestion, which updates the
 * record and builds one page per question, or through onQuestionFailed, which offers a retry. The
 * pager adapter reports taps back through the PracticeActionListener methods, which forward
 * collect and correction requests to the presenter or open the answer-card dialog, whose grid in
 * turn moves the pager. The last next tap goes to the RadioCallback given to newInstance.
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
import com.pellador.training.adapter2.ProgressAdapter;
import com.pellador.training.adapter2.RadioPagerAdapter;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.fragment.RadioComponentImpl;
import com.pellador.training.di.module.ItemScreenModule;
import com.pellador.training.presenter.PracticePresenter2;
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
import com.pellador.training.view.contract.PracticeQuestionView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Question pager for the single-choice category: it loads questions, merges their ids into the
 * global practice record under category "3", and sends the last "next" to its callback.
 */
public class RadioFragment extends BaseMvpFragment<PracticePresenter2> implements PracticeQuestionView, ProgressAdapter.ProgressClickListener, RadioPagerAdapter.PracticeActionListener {
    /**
     * TAG is also the Bundle key under which newInstance stores the argument string and
     * getLayoutId reads it back.
     */
    private static final String TAG = "RadioFragment";
    @BindView(R.id.radio_viewpager)
    NoTouchViewPager mViewPager;
    @BindView(R.id.radio_load_layout)
    LoadLayout mLoadLayout;

    /**
     * One inflated page per question, rebuilt in showPracticeQuestion and handed to
     * RadioPagerAdapter in the same order as the question list.
     */
    private List<View> pageViews = new ArrayList<>();
    private RadioPagerAdapter pagerAdapter;
    private String argTag;
    /**
     * The current answer-card dialog. Each showAnswerDialog call replaces it, and onProgressClick
     * dismisses it.
     */
    private Dialog dialog;
    private ProgressAdapter gridAdapter;
    /**
     * The last question set passed to showPracticeQuestion. showAnswerDialog reads it, so the
     * answer card can only be built after a successful load.
     */
    private PracticeQuestionRes practiceQuestion;

    /**
     * The callback given to newInstance, kept per fragment until it is destroyed.
     */
    private RadioCallback mCallback;

    @Override
    protected int getLayoutId() {
        // argTag is filled in here from the TAG key. Without arguments it stays null, and that
        // null is what initListeners and the retry pass to the presenter.
        if (getArguments() != null) {
            argTag = getArguments().getString(TAG);
        }
        return R.layout.fragment_radio;
    }

    @Override
    protected void initViews() {
        // presenter is null until this inject call, and initListeners and every click handler
        // below call it.
        RadioComponentImpl.builder().itemScreenModule(new ItemScreenModule(this)).build().inject(this);
        setupPagerScroller();
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Requests the set with category "3". The loading state shown next is replaced by CONTENT
        // in showPracticeQuestion or by FAILED in onQuestionFailed.
        presenter.getRadioData(argTag, "3");
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    /**
     * 通过反射替换ViewPager的Scroller
     */
    private void setupPagerScroller() {
        try {
            // Replaces the pager's private mScroller field with a ViewPagerScroller by reflection.
            // If the field is absent or cannot be set, the exception is swallowed and the pager
            // keeps its own scroller.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            ViewPagerScroller scroller = new ViewPagerScroller(mViewPager.getContext());
            scrollerField.set(mViewPager, scroller);
        } catch (NoSuchFieldException e) {
        } catch (IllegalArgumentException e) {
        } catch (IllegalAccessException e) {
        }
    }

    /**
     * 显示答题卡dialog
     *
     * @param currentItem 当前 item
     */
    private void showAnswerDialog(int currentItem) {
        LoadingDialogUtil.dismiss();
        dialog = new Dialog(getActivity(), R.style.dialog_style);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.dialog_answer_progress, null);
        TextView textView = v.findViewById(R.id.answer_progress);
        RecyclerView recyclerView = v.findViewById(R.id.progress_recycler_view);
        ImageView close = v.findViewById(R.id.close);
        //创建数据源
        List<PracticeItemRes.QuestionIdBean> values = PelladorApplication.getInstance().getPractice().getData().getValues();
        List<PracticeQuestionItemRes> question_values = practiceQuestion.getQuestion_values();
        List<ProgressRes> data = new ArrayList<ProgressRes>();
        ProgressRes progressRes = null;
        for (int i = 0; i < question_values.size(); i++) {
            if (i == currentItem) {
                //当前题目
                progressRes = new ProgressRes(1);
            } else if (i != currentItem) {
                boolean flag = false;
                // The inner scan keeps going after a match, so duplicate ids in the record only
                // rebuild the same status 0 cell.
                for (int j = 0; j < values.size(); j++) {
                    PracticeQuestionItemRes practiceQuestionItemRes = question_values.get(i);
                    String question_id = practiceQuestionItemRes.getQuestion_id();
                    PracticeItemRes.QuestionIdBean questionIdBean = values.get(j);
                    String question_id1 = questionIdBean.getQuestion_id();
                    if (question_id.equals(question_id1)) {
                        flag = true;
                        progressRes = new ProgressRes(0);
                    }
                }
                if (flag == false) {
                    progressRes = new ProgressRes(2);
                }
            }
            // The header shows the one-based position over the total, e.g. currentItem 4 of 20
            // questions reads 5/20. With an empty question list the loop never runs and the header
            // keeps its layout text.
            textView.setText((currentItem + 1) + "/" + practiceQuestion.getQuestion_values().size());
            data.add(progressRes);
        }
        gridAdapter = new ProgressAdapter(getActivity(), this, data);
        // Six columns, so the 6 * 10 check below means ten full rows or more.
        int spanCount = 6;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount));
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(gridAdapter);
        dialog.setContentView(v);

        // The params are read after setContentView has attached v. The width becomes the full
        // screen width, and the height is capped at 80% of the screen only for 60 or more
        // questions; otherwise the layout's own height stays.
        ViewGroup.LayoutParams margin = v.getLayoutParams();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        margin.width = width;
        if (practiceQuestion.getQuestion_values().size() >= 6 * 10)
            margin.height = (int) (height * 0.8);

        v.setLayoutParams(margin);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        dialog.show();
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 题库数据返回成功
     *
     * @param practiceQuestionRes 题目信息
     */
    @Override
    public void showPracticeQuestion(PracticeQuestionRes practiceQuestionRes) {
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        this.practiceQuestion = practiceQuestionRes;
        // practice1 and data both come from PelladorApplication.getPractice(). data is edited
        // below and stored back through setData and setPractice.
        PracticeRes practice1 = PelladorApplication.getInstance().getPractice();
        //将传递的题库信息放在全局维护
        PracticeItemRes data = PelladorApplication.getInstance().getPractice().getData();
        List<PracticeItemRes.QuestionIdBean> values = data.getValues();
        List<String> question_id_values = practiceQuestionRes.getQuestion_id_values();
        // An empty record is replaced with a list built from the server ids, or with an empty list
        // when there are none. A non-empty record gets the server ids appended with no duplicate
        // check, so values [a] plus ids [b, c] gives [a, b, c], and loading the same set again
        // adds b and c a second time. Every branch sets the category to "3".
        if (values == null || values.size() <= 0) {
            //没有做过选择题
            List<PracticeItemRes.QuestionIdBean> valueList = new ArrayList<>();
            if (question_id_values == null || question_id_values.size() <= 0) {
                data.setValues(valueList);
                data.setOpt_category_sort_id("3");
                practice1.setData(data);
            } else {
                for (int i = 0; i < question_id_values.size(); i++) {
                    PracticeItemRes.QuestionIdBean idBean = new PracticeItemRes.QuestionIdBean();
                    String s = question_id_values.get(i);
                    idBean.setQuestion_id(s);
                    valueList.add(idBean);
                }
                data.setValues(valueList);
                data.setOpt_category_sort_id("3");
                practice1.setData(data);
            }
        } else {
            //做过选择题
            if (question_id_values == null || question_id_values.size() <= 0) {
                data.setOpt_category_sort_id("3");
                practice1.setData(data);
            } else {
                for (int i = 0; i < question_id_values.size(); i++) {
                    PracticeItemRes.QuestionIdBean idBean = new PracticeItemRes.QuestionIdBean();
                    String s = question_id_values.get(i);
                    idBean.setQuestion_id(s);
                    values.add(idBean);
                }
                data.setValues(values);
                data.setOpt_category_sort_id("3");
                practice1.setData(data);
            }
        }
        PelladorApplication.getInstance().setPractice(practice1);
        Logger.i("题库提交", "RadioFragment----" + new Gson().toJson(PelladorApplication.getInstance().getPractice()));
        // Pages are rebuilt from scratch on each load, one inflated layout per question, so page i
        // shows question i.
        pageViews = new ArrayList<>();
        for (int i = 0; i < practiceQuestionRes.getQuestion_values().size(); i++) {
            pageViews.add(getLayoutInflater().inflate(
                    R.layout.item_radio_multiple_layout, null));
        }
        pagerAdapter = new RadioPagerAdapter(this, this, pageViews, practiceQuestionRes.getQuestion_values());
        mViewPager.setAdapter(pagerAdapter);
        // Opens at the server's stored position. Integer.parseInt throws NumberFormatException if
        // opt_position_index is null or not a number.
        mViewPager.setCurrentItem(Integer.parseInt(practiceQuestionRes.getOpt_position_index()));

    }

    @Override
    public void showCollect(ExamCollectRes examCollectRes) {
    }

    @Override
    public void showCorrection(CorrectionRes correctionRes, String type) {
        // A successful correction only toasts the server's description text.
        ToastHelper.Companion.show(correctionRes.getOpt_desc());
    }

    //------------------Error回调-----------

    /**
     * 纠错失败回调
     *
     * @param code 原因
     * @param msg  信息
     */
    @Override
    public void onCorrectionError(int code, String msg) {
        ToastHelper.Companion.show(msg);
    }

    @Override
    public void onSubmitError(int code, String msg) {
    }

    /**
     * 获取题目信息失败回调
     *
     * @param code 原因
     * @param msg  信息
     */
    @Override
    public void onQuestionFailed(int code, String msg) {
        mLoadLayout.setLayoutState(LoadState.FAILED);
        // Tapping the failed view repeats the first request with the same argTag and category,
        // then returns to the loading state.
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.getRadioData(argTag, "3");
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    /**
     * 纠错回调
     *
     * @param item     题目数据
     * @param position 题号
     */
    @Override
    public void onErrorClick(PracticeQuestionItemRes item, int position) {
        // Sends a correction for this question with type "1". The reply arrives in showCorrection
        // or onCorrectionError.
        presenter.correction(String.valueOf(item.getQuestion_id()), "1");
    }

    /**
     * 答题卡item点击跳转
     *
     * @param item     题目信息
     * @param position 题号
     */
    @Override
    public void onProgressClick(ProgressRes item, int position) {
        // position indexes the grid, which showAnswerDialog builds in question order, so it is
        // also the page index.
        dialog.dismiss();
        mViewPager.setCurrentItem(position);
    }

    /**
     * 跳转到指定题目
     */
    public void setCurrentPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    /**
     * 收藏题目回调
     *
     * @param item   题目数据
     * @param status 是否收藏
     */
    @Override
    public void onCollectChanged(PracticeQuestionItemRes item, String status) {
        // The status from the adapter is forwarded unchanged, and the reply in showCollect does
        // nothing here.
        presenter.examCollect(item.getQuestion_id(), status);
    }

    /**
     * 答题卡回调
     *
     * @param item item 题目
     */
    @Override
    public void onProgressClick(PracticeQuestionItemRes item, int position) {
        // Fired from a page. Its position becomes the highlighted current cell in the answer card.
        showAnswerDialog(position);
    }

    public static RadioFragment newInstance(String s, RadioCallback radioCallback) {
        Bundle args = new Bundle();
        // The callback goes into a field rather than the Bundle, so only the string argument is
        // kept in the fragment's arguments.
        args.putString(TAG, s);
        RadioFragment fragment = new RadioFragment();
        fragment.setArguments(args);
        fragment.mCallback = radioCallback;
        return fragment;
    }

    @Override
    public void onDestroy() {
        // Dropping the callback here stops the destroyed fragment from holding a reference to its
        // host.
        mCallback = null;
        super.onDestroy();
    }

    /**
     * 转交给外部回调
     */
    @Override
    public void onLastQuestionNext() {
        // Throws NullPointerException if this fragment was created with a null callback.
        mCallback.onFinish3();
    }


    /**
     * A hook for the host, called by onLastQuestionNext when the next action fires on the last
     * question.
     */
    public interface RadioCallback {
        void onFinish3();
    }
}
