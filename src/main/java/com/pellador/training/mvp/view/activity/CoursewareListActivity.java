/*
 * Shows one of two course lists held by the application object in a two-column grid, chosen by the
 * "type" extra of the launching intent. initView injects the presenter, colours the refresh
 * spinner and reads the type; initData then fills the grid through loadCourseware, and pulling to
 * refresh runs loadCourseware again. The list comes from data already in memory, so no request is
 * made here and the spinner is stopped at once.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.di.component.CoursewareListActivityComponent;
import com.pellador.training.di.module.factory.CourseWareListModule;
import com.pellador.training.mvp.model.entity.res.CourseWareRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.presenter.CourseListPresenter;
import com.pellador.training.adapter2.CourseWareAdapter;
import com.pellador.training.view.contract.CourseWareListView;

import java.util.ArrayList;
import java.util.List;

public class CoursewareListActivity extends BaseActivity<CourseListPresenter> implements CourseWareListView {
    @BindView(R.id.ll_courseware_list)
    LoadLayout mCoursewareListLoadLayout;
    @BindView(R.id.courseware_title)
    TextView mCoursewareTitle;
    @BindView(R.id.srl_courseware_list)
    SwipeRefreshLayout mSrlCoursewareList;
    @BindView(R.id.courseware_list_rv)
    RecyclerView mCoursewareListRecyclerView;
    /**
     * Expected to be "recentlyStudy" or "collect"; read from the intent in initView and checked on
     * every load.
     */
    private String courseType;
    private CourseWareAdapter courseAdapter;

    /**
     * The three bound colours become the refresh spinner's colour sequence in initView.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_courseware_list;
    }

    @OnClick(R.id.courseware_list_back)
    protected void onClick(View view) {
        // The id check means any other view passed in is ignored.
        if (view.getId() == R.id.courseware_list_back) {
            finish();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        loadCourseware();
    }

    @Override
    protected void setListeners() {
        mSrlCoursewareList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCourseware();
            }
        });
    }

    private void loadCourseware() {
        // The data is read synchronously, so the spinner a pull started is hidden right away.
        mSrlCoursewareList.setRefreshing(false);
        // Starts empty so that a missing or unknown type shows an empty grid and keeps the
        // layout's own title instead of failing.
        List<CourseWareRes> courseList = new ArrayList<>();
        if ("recentlyStudy".equals(courseType)) {
            // 最近学习课件
            mCoursewareTitle.setText("最近学习课件");
            courseList = PelladorApplication.getInstance().getStudyHome().getPlays();
        } else if ("collect".equals(courseType)) {
            // 我的收藏课件
            mCoursewareTitle.setText("我的收藏课件");
            courseList = PelladorApplication.getInstance().getStudyHome().getCollects();
        }
        // A new adapter and layout manager are made on each call, so a refresh replaces the whole
        // grid rather than updating the existing adapter.
        courseAdapter = new CourseWareAdapter(this, courseList);
        // Span count 2 puts two items in a row; for example five courses fill three rows, the last
        // holding one item.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mCoursewareListRecyclerView.setLayoutManager(layoutManager);
        mCoursewareListRecyclerView.setHasFixedSize(false);
        mCoursewareListRecyclerView.setAdapter(courseAdapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CoursewareListActivityComponent.builder().setModule(new CourseWareListModule(this)).build().inject(this);

        mSrlCoursewareList.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        Intent intent = getIntent();
        // Null when the caller set no "type" extra, which loadCourseware treats like an unknown
        // type.
        courseType = intent.getStringExtra("type");
    }

    @Override
    public void showCourseWare(CourseWareRes courseWareRes) {
    }

    @Override
    public void onCourseWareError(int errorCode, String retMessage) {
    }
}
