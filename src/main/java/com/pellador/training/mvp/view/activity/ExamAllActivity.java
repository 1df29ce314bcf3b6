/*
 * Loads a list of exam items for the user id passed in the launching intent and shows them in a
 * swipe-to-refresh list with a loading, content or failed state. initView injects the presenter,
 * colours the refresh spinner and reads the user id; initData then asks the presenter for the
 * list. Results come back through the view-interface callbacks, which update the load state, stop
 * the spinner and build the adapter. Adapter callbacks for error reports and collect toggles are
 * forwarded to the presenter by question id.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.di.component.ExamAllComponentImpl;
import com.pellador.training.di.factory.ExamModule;
import com.pellador.training.mvp.model.entity.res.CorrectionRes;
import com.pellador.training.mvp.model.entity.res.ExamAllItemRes;
import com.pellador.training.mvp.model.entity.res.ExamAllRes;
import com.pellador.training.mvp.model.entity.res.ExamCollectRes;
import com.pellador.training.presenter.ExamPresenter4;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.adapter2.ExamAllAdapter;
import com.pellador.training.view.contract.ExamView2;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

public class ExamAllActivity extends BaseActivity<ExamPresenter4> implements
        ExamView2, ExamAllAdapter.ExamAllItemListener {


    @BindView(R.id.exam_all_recycler_view)
    RecyclerView mExamAllRecyclerView;
    @BindView(R.id.srl_exam_all)
    SwipeRefreshLayout mSrlExamAll;
    @BindView(R.id.ll_exam_all)
    LoadLayout mLoadLayout;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    private ExamAllAdapter adapter;
    /**
     * Read from the "exam_user_id" extra in initView. If the intent lacks that extra, it is null
     * and every request passes null to the presenter.
     */
    private String examUserId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_exam_all;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Depends on initView having already injected mPresenter and read examUserId; if initData
        // ran first, mPresenter would not yet be set.
        mPresenter.getExamAll(examUserId);
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void setListeners() {
        mSrlExamAll.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh reissues the same request and shows the loading state again;
                // the spinner is stopped by whichever result callback arrives.
                mPresenter.getExamAll(examUserId);
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void onErrorReport(ExamAllItemRes item, int id, String reason) {
        mPresenter.getCorrection(item.getQuestion_id(), reason);
    }

    @Override
    public void onExamAllError(int errorCode, String error) {
        mLoadLayout.setLayoutState(LoadState.FAILED);
        mSrlExamAll.setRefreshing(false);
        // Each failure installs a fresh retry listener. setOnClickListener replaces the previous
        // one, so one tap triggers one request.
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getExamAll(examUserId);
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void showExamAll(ExamAllRes mExam) {
        // The spinner is stopped here, and also on the error path.
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        mSrlExamAll.setRefreshing(false);
        // A new adapter and a new layout manager are created on every successful load, so each
        // refresh replaces the whole list instead of merging items.
        adapter = new ExamAllAdapter(this, this, mExam.getExam());
        mExamAllRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mExamAllRecyclerView.setHasFixedSize(false);
        mExamAllRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showExamCollectList(ExamCollectRes examCollectRes) {

    }

    @Override
    public void showExamCorrection(CorrectionRes correct, String reason) {
        // Shows the description string from the correction response as a toast.
        ToastUtil.show(correct.getOpt_desc());
    }

    @Override
    public void onExamCorrectionError(int errCode, String error) {
        ToastUtil.show(error);
    }

    @Override
    public void onExamCollectListError(int errCode, String error) {

    }

    @Override
    public void onCollectChanged(ExamAllItemRes item, int id, String isCollect) {
        // The item's question id is sent together with the flag the adapter supplies.
        mPresenter.getExamCollect(item.getQuestion_id(), isCollect);
    }

    @OnClick(R.id.exam_all_back)
    protected void onClick(View v) {
        // Only the back button is bound to this handler, and it closes the screen.
        switch (v.getId()) {
            case R.id.exam_all_back:
                finish();
                break;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection must come first: mPresenter is used by initData and by every listener
        // installed later.
        ExamAllComponentImpl.builder().module(new ExamModule(this)).build().inject(this);
        mSrlExamAll.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        examUserId = getIntent().getStringExtra("exam_user_id");
    }
}
