/*
 * Lists the practice categories and opens a practice session for the category the user taps. The
 * presenter is asked for the list in initData and again on every onResume, on swipe refresh, and
 * on taps on the no-data or failed views. Each request sets the load layout to LOADING. The
 * presenter's answer comes back through showPracticeList, which sets CONTENT or NO_DATA, or
 * through onPracticeListError, which sets FAILED. Tapping a category starts PracticeActivity with
 * the category id.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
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
import com.pellador.training.di.component.PracticeListActivityComponent;
import com.pellador.training.di.factory.LessonModule2;
import com.pellador.training.presenter.PracticeListPresenter;
import com.pellador.training.adapter2.PracticeListAdapter;
import com.pellador.training.view.contract.PracticeListView;
import com.pellador.training.mvp.model.entity.res.PracticeListRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

public class PracticeListActivity extends BaseActivity<PracticeListPresenter> implements PracticeListView, PracticeListAdapter.CategoryClickListener {
    private PracticeListAdapter adapter;
    @BindView(R.id.ll_practice_list)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_practice_list)
    SwipeRefreshLayout mSrlPracticeList;
    @BindView(R.id.rv_practice_list)
    RecyclerView mRvPracticeList;
    /**
     * These three bound colors are the swipe-refresh spinner's color scheme, applied in initView.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    @Override
    public void showPracticeList(PracticeListRes res) {
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        mSrlPracticeList.setRefreshing(false);
        // CONTENT is set first and is replaced by NO_DATA when the list is empty. A non-empty list
        // gets a new adapter and layout manager on every response.
        if (res.getCategorys().size() > 0) {
            adapter = new PracticeListAdapter(this, this, res.getCategorys());
            mRvPracticeList.setLayoutManager(new LinearLayoutManager(this));
            mRvPracticeList.setHasFixedSize(false);
            mRvPracticeList.setAdapter(adapter);
        } else {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            mLoadLayout.setNoDataText(getString(R.string.practice_empty));
            // The retry listener is attached again on each empty response; each attachment
            // replaces the one before it.
            mLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getPracticeList();
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                }
            });
        }
    }

    @Override
    public void onCategoryClick(PracticeListRes.CategorysBean data, int position) {
        Intent intent = new Intent(this, PracticeActivity.class);
        // The id is sent as a string because PracticeActivity reads it with getStringExtra.
        intent.putExtra("exam_category_id", String.valueOf(data.getExam_category_id()));
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getPracticeList();
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void setListeners() {
        mSrlPracticeList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getPracticeList();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is injected here, and every later mPresenter call depends on it.
        PracticeListActivityComponent.builder().setModule(new LessonModule2(this)).build().inject(this);
        mSrlPracticeList.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_practice_list;
    }

    @OnClick({R.id.practice_list_back})
    protected void onClick(View view) {
        if (view.getId() == R.id.practice_list_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also reloads when the user comes back from a practice session, so the list reflects the
        // session just submitted.
        mPresenter.getPracticeList();
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    public void onPracticeListError(int code, String msg) {
        mLoadLayout.setLayoutState(LoadState.FAILED);
        // Stops the refresh spinner, which would otherwise keep spinning after a failed
        // pull-to-refresh.
        mSrlPracticeList.setRefreshing(false);
        // On code 10002 the screen closes and the re-login screen opens; the retry listener below
        // is still attached before that.
        if (code == 10002) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            ToastUtil.show(msg);
        }
        // Tapping the failed view requests the list again and shows LOADING.
        mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getPracticeList();
                mLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }
}
