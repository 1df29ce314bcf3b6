/*
 * Shows a course's details as one recycler list with a teacher section and a related-courses
 * section. Both sections are filled from lists built in this class rather than from
 * CourseInfoPresenter, whose callbacks here have empty bodies. initListeners builds the lists and
 * a fresh CourseDetailAdapter, and pull-to-refresh simply runs initListeners again. Tapping a
 * teacher opens TeacherDetailActivity.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.presenter.CourseInfoPresenter;
import com.pellador.training.adapter2.CourseDetailAdapter;
import com.pellador.training.adapter2.TeacherIntroAdapter;
import com.pellador.training.view.contract.CourseInfoView;
import com.pellador.training.di.fragment.CourseInfoFragmentComponentImpl;
import com.pellador.training.di.module.DialogScreenModule;
import com.pellador.training.mvp.model.entity.res.CourseInfoRes;
import com.pellador.training.mvp.model.entity.res.RelatedCourseInfoRes;
import com.pellador.training.mvp.model.entity.res.RelatedCourseRes;
import com.pellador.training.mvp.model.entity.res.TeacherIntroRes;
import com.pellador.training.mvp.model.entity.res.TeacherRes;
import com.pellador.training.mvp.view.activity.TeacherDetailActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * @description: @0_fragment详情-课程介绍
 */

public class CourseInfoFragment extends BaseMvpFragment<CourseInfoPresenter> implements CourseInfoView, TeacherIntroAdapter.TeacherClickListener {

    /**
     * dagger.Lazy creates the LinearLayoutManager on the first get and returns that same instance
     * afterwards. Every rebuild in initListeners therefore hands the same manager back to the same
     * RecyclerView.
     */
    @Inject Lazy<LinearLayoutManager> layoutManagerProvider;

    @BindView(R.id.ll_course_info) LoadLayout mLoadLayout;
    @BindView(R.id.srl_course_info) SwipeRefreshLayout mSrlCourseInfo;
    @BindView(R.id.course_info_recycler_view) RecyclerView mCourseRecyclerView;

    @BindColor(R.color.lite_blue) int colorBlue;
    @BindColor(R.color.green) int colorGreen;
    @BindColor(R.color.orange) int colorOrange;

    private CourseDetailAdapter adapter;
    private static final String ARG_CONTENT = "content";

    public static CourseInfoFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(ARG_CONTENT, content);

        CourseInfoFragment fragment = new CourseInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_info;
    }

    @Override
    protected void initListeners() {
        // Stopping the spinner first lets this method double as the refresh handler, where it ends
        // the refresh started by the swipe.
        mSrlCourseInfo.setRefreshing(false);

        // placeholder data for the teacher and related course sections
        List<RelatedCourseRes> relatedCourses = new ArrayList<>();
        List<RelatedCourseInfoRes> relatedCourseInfos = new ArrayList<>();
        List<TeacherIntroRes> teacherIntros = new ArrayList<>();
        List<TeacherRes> teachers = new ArrayList<>();
        // Twenty entries go into each list. The lists are then wrapped in a single titled
        // TeacherRes and a single titled RelatedCourseRes.
        for (int i = 0; i < 20; i++) {
            relatedCourseInfos.add(new RelatedCourseInfoRes("lalala" + i));
            teacherIntros.add(new TeacherIntroRes("张老师" + i));
        }

        teachers.add(new TeacherRes("教师介绍",teacherIntros));
        relatedCourses.add(new RelatedCourseRes("相关课程",relatedCourseInfos));
        // Each call makes a new adapter over new lists, so a refresh discards the previous rows
        // rather than updating them.
        adapter = new CourseDetailAdapter(getActivity(),this,teachers,relatedCourses);
        mCourseRecyclerView.setLayoutManager(layoutManagerProvider.get());
        mCourseRecyclerView.setHasFixedSize(false);
        mCourseRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        mSrlCourseInfo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initListeners();
            }
        });
    }

    @Override
    protected void initViews() {
        // Injection uses a DialogScreenModule built from this fragment and the host activity; the
        // layout manager field above is filled by this call.
        CourseInfoFragmentComponentImpl.builder().setModule(new DialogScreenModule(this, activity)).build().inject(this);

        mSrlCourseInfo.setColorSchemeColors(colorBlue,colorGreen,colorOrange);
    }

    @Override
    public void showCourseInfo(CourseInfoRes res) {}

    @Override
    public void onCourseInfoError(int code, String msg) {}

    @Override
    public void onTeacherClick(TeacherIntroRes teacherIntroRes, int position) {
        // The clicked teacher and its position are not passed on; the detail screen gets an intent
        // with no extras.
        getActivity().startActivity(new Intent(getActivity(), TeacherDetailActivity.class));
    }
}
