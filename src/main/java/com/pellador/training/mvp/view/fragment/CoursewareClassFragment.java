/*
 * Shows the courseware categories held by the PelladorApplication instance in a swipe-to-refresh
 * list, without making any request. initViews injects the lazy layout manager and colors the
 * refresh spinner. initData hooks the refresh gesture to initListeners, and initListeners builds a
 * fresh adapter from the application's current categories. Because the list is already in memory,
 * a refresh just rebuilds the adapter and hides the spinner at once.
 */
package com.pellador.training.mvp.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.presenter.StudyPresenter;
import com.pellador.training.adapter2.CourseWareCategoryAdapter;
import com.pellador.training.view.contract.SimpleView;
import com.pellador.training.di.fragment.CoursewareClassFragmentComponentImpl;
import com.pellador.training.di.module.ListModule;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;

import javax.inject.Inject;

/**
 * Lists the courseware categories already held by PelladorApplication; no request is made here.
 */
public class CoursewareClassFragment extends BaseMvpFragment<StudyPresenter> implements SimpleView {
    /**
     * newInstance stores its content argument under this key.
     */
    private static final String CONTENT_KEY = "content";
    @BindView(R.id.ll_course_list)
    LoadLayout mLoadLayout;
    @BindView(R.id.srl_course_list)
    SwipeRefreshLayout mSrlCourseList;
    @BindView(R.id.course_list_recycler_view)
    RecyclerView mCourseListRecyclerView;
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;
    /**
     * dagger.Lazy hands back the same LinearLayoutManager on every get. Repeated refreshes
     * therefore reattach one instance instead of creating new ones.
     */
    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;
    private CourseWareCategoryAdapter adapter;

    public static CoursewareClassFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(CONTENT_KEY, content);
        CoursewareClassFragment fragment = new CoursewareClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initListeners() {
        // The spinner is stopped first because no load follows; the data is already in memory.
        mSrlCourseList.setRefreshing(false);
        // A new adapter is built on each call, so a refresh picks up whatever category list the
        // application holds at that moment.
        adapter = new CourseWareCategoryAdapter(getActivity(),
                PelladorApplication.getInstance().getCourseWareDetail().getCategories());
        mCourseListRecyclerView.setLayoutManager(layoutManagerProvider.get());
        mCourseListRecyclerView.setHasFixedSize(false);
        mCourseListRecyclerView.setAdapter(adapter);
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
        // initListeners reads layoutManagerProvider, so this injection has to have run before the
        // list is built.
        CoursewareClassFragmentComponentImpl.builder().setModule(new ListModule(this,activity)).build().inject(this);
        mSrlCourseList.setColorSchemeColors(colorBlue,colorGreen,colorOrange);
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courseware_class;
    }

}
