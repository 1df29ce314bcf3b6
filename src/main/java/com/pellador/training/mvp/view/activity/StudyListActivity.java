/*
 * Lists the user's studies with a load layout and pull-to-refresh. Every load follows the same two
 * steps: call the presenter's getStudyList, then put the load layout into LOADING. A load starts
 * from initData, onResume, a swipe refresh and a tap on the failed or no-data view. The presenter
 * answers through showMyStudies, which shows the list or the empty state, or through
 * onMyStudyError, which shows the failed state or sends the user to log in. Both answers stop the
 * refresh spinner.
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
import com.pellador.training.di.component.StudyListComponentImpl;
import com.pellador.training.di.factory.UserModule3;
import com.pellador.training.presenter.StudyListPresenter;
import com.pellador.training.adapter2.StudyListAdapter;
import com.pellador.training.view.contract.MyStudyView;
import com.pellador.training.mvp.model.entity.res.MyStudyRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import java.util.List;

public class StudyListActivity extends BaseActivity<StudyListPresenter> implements MyStudyView {

    @BindView(R.id.ll_study_list)
    LoadLayout mStudyListLoadLayout;
    /**
     * These three colors are filled in by the view binding and used as the refresh spinner's color
     * cycle in initView.
     */
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.orange)
    int colorOrange;
    @BindView(R.id.srl_study_list)
    SwipeRefreshLayout mSrlStudyList;
    @BindView(R.id.study_list_rv)
    RecyclerView mStudyListRecyclerView;
    private StudyListAdapter adapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getStudyList();
        mStudyListLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void setListeners() {
        mSrlStudyList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getStudyList();
                mStudyListLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Injection happens in initView, before the presenter is used by initData or the
        // listeners.
        StudyListComponentImpl.builder().setModule(new UserModule3(this)).build().inject(this);
        // The spinner cycles through blue, green and orange, in that order.
        mSrlStudyList.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_list;
    }

    @Override
    public void onMyStudyError(int code, String msg) {
        // Stops the spinner on failure as well, so the user can pull to refresh again.
        mSrlStudyList.setRefreshing(false);
        mStudyListLoadLayout.setLayoutState(LoadState.FAILED);
        // Either of these two codes shows the re_login message, opens the login screen and closes
        // this one. Any other code just shows the server's message.
        if (code == 10002 || code == 1001) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            ToastUtil.show(msg);
        }
        // A new retry listener is attached on every error and replaces the previous one. A tap
        // repeats the usual load steps.
        mStudyListLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getStudyList();
                mStudyListLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void showMyStudies(List<MyStudyRes> myStudyRes) {
        mSrlStudyList.setRefreshing(false);
        // CONTENT is set first. An empty list then switches it to NO_DATA. A null list keeps
        // CONTENT and leaves any earlier adapter in place.
        mStudyListLoadLayout.setLayoutState(LoadState.CONTENT);
        if (myStudyRes != null && myStudyRes.size() > 0) {
            // Each non-empty result builds a new adapter and layout manager, which replace the
            // previous ones.
            adapter = new StudyListAdapter(this, myStudyRes);
            mStudyListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mStudyListRecyclerView.setHasFixedSize(false);
            mStudyListRecyclerView.setAdapter(adapter);
        } else if (myStudyRes != null && myStudyRes.size() == 0) {
            // The no-data view gets the course_empty text and a tap-to-reload listener.
            mStudyListLoadLayout.setLayoutState(LoadState.NO_DATA);
            mStudyListLoadLayout.setNoDataText(getString(R.string.course_empty));
            mStudyListLoadLayout.getNoDataView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getStudyList();
                    mStudyListLoadLayout.setLayoutState(LoadState.LOADING);
                }
            });
        }
    }

    @OnClick(R.id.study_list_back)
    protected void onClick(View view) {
        switch (view.getId()) {
            case R.id.study_list_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Loads again each time the screen comes back to the front, so the list is refetched after
     * returning from another screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getStudyList();
        mStudyListLoadLayout.setLayoutState(LoadState.LOADING);
    }
}
