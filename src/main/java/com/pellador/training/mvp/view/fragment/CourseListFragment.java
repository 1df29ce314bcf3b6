/*
 * Shows the chapters of one course with ChapterAdapter, loaded through CourseDetailPresenter for
 * the course and section ids passed to newInstance. getLayoutId reads those ids from the arguments
 * and also stores the section id on the application object. initListeners parses both ids and
 * sends the request, so it needs getLayoutId to have run first. showCourseDetail rebuilds the
 * adapter from the response and toggles the container for important sections, and pull-to-refresh
 * repeats the same request.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.presenter.CourseDetailPresenter;
import com.pellador.training.adapter2.ChapterAdapter;
import com.pellador.training.view.contract.CourseDetailView2;
import com.pellador.training.di.fragment.CourseListFragmentComponentImpl;
import com.pellador.training.di.module.UserModule;
import com.pellador.training.mvp.model.entity.res.CourseDetailRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import javax.inject.Inject;

import dagger.Lazy;

/**
 * @description: 课程页-课程列表
 */

public class CourseListFragment extends BaseMvpFragment<CourseDetailPresenter> implements CourseDetailView2, ChapterAdapter.ChapterMoreListener {

    @Inject Lazy<LinearLayoutManager> layoutManagerProvider;

    @BindView(R.id.ll_course_list) LoadLayout mLoadLayout;
    @BindView(R.id.srl_course_list) SwipeRefreshLayout mSrlCourseList;
    @BindView(R.id.course_list_recycler_view) RecyclerView mCourseListRecyclerView;

    @BindView(R.id.interpreted_container) LinearLayout mInterpretedContainer;


    @BindColor(R.color.lite_blue) int colorBlue;
    @BindColor(R.color.green) int colorGreen;
    @BindColor(R.color.orange) int colorOrange;

    private ChapterAdapter adapter;
    private static final String TAG = "CourseListFragment";
    private String courseId;
    private String sectionId;

    public static CourseListFragment newInstance(String courseId, String sectionId) {
        Bundle args = new Bundle();
        // The course id is stored under the key "CourseListFragment" (the TAG value) and the
        // section id under "section_id". getLayoutId reads them back with the same keys.
        args.putString(TAG, courseId);
        args.putString("section_id", sectionId);
        CourseListFragment fragment = new CourseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        if (getArguments() != null) {
            courseId = getArguments().getString(TAG);
            sectionId = getArguments().getString("section_id");
            // Integer.valueOf throws NumberFormatException unless the section id is a decimal
            // integer string, and a null id throws too.
            PelladorApplication.getInstance().setSectionId(Integer.valueOf(sectionId));
        }
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initListeners() {
        // Both ids must parse as integers here as well; the section id comes first in the call.
        presenter.getCourseDetailData(Integer.valueOf(sectionId), Integer.valueOf(courseId));
    }

    @Override
    protected void initData() {
        mSrlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initListeners();
            }
        });
    }

    @Override
    protected void initViews() {
        CourseListFragmentComponentImpl.builder().setModule(new UserModule(this, activity)).build().inject(this);

        mSrlCourseList.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    public void showCourseDetail(CourseDetailRes res) {
        mSrlCourseList.setRefreshing(false);
        // Scans chapters in order and stops at the first section whose section_important is 1. For
        // example, with chapter A holding sections 0,0 and chapter B holding 0,1, the scan ends at
        // B's second section and the container is shown.
        boolean importantFlag = false;
        for (int i = 0; i < res.getChapters().size(); i++) {
            for (int j = 0; j < res.getChapters().get(i).getSections().size(); j++) {
                if (res.getChapters().get(i).getSections().get(j).getSection_important() == 1) {
                    importantFlag = true;
                    break;
                }
            }
            // The inner break only leaves the section loop, so this check is what ends the chapter
            // loop.
            if (importantFlag) {
                break;
            }
        }
        if (importantFlag) {
            mInterpretedContainer.setVisibility(View.VISIBLE);
        } else {
            mInterpretedContainer.setVisibility(View.GONE);
        }
        // A new adapter is built for every response, so a refresh replaces the whole list; the
        // course id is handed to it along with the chapters.
        adapter = new ChapterAdapter(this, getActivity(), res.getChapters(), courseId);
        mCourseListRecyclerView.setLayoutManager(layoutManagerProvider.get());
        mCourseListRecyclerView.setHasFixedSize(false);
        mCourseListRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onCourseDetailError(int code, String msg) {
        mSrlCourseList.setRefreshing(false);
        // getContext returns null once the fragment is detached, so an error that arrives late
        // skips the toast.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Taps on the adapter's "more" control are ignored.
     */
    @Override
    public void onMoreClick() {
    }
}
