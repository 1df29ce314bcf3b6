/*
 * Shows the courses of one category as a two-column staggered grid, using the category id and
 * CategoriesBean passed in through newInstance. initViews reads both arguments back. initListeners
 * then chooses between an empty view with tap-to-retry and a grid built directly from the bean's
 * category list. Tapping a course opens CoursewareDetailActivity with the course id.
 * Pull-to-refresh only stops its own spinner after half a second and does not reload anything.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.training.R;
import com.pellador.training.presenter.ProfessionDetailPresenter;
import com.pellador.training.adapter2.ProfessionDetailAdapter;
import com.pellador.training.view.contract.ProfessionAltView;
import com.pellador.training.di.fragment.CourseClassifyListFragmentComponentImpl;
import com.pellador.training.di.module.FragmentModule;
import com.example.weblibrary.util.Logger;
import com.pellador.training.mvp.model.entity.res.ProfessionRes;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

/**
 * @description: 2_course课程分类页-课件列表
 */

public class CourseClassifyListFragment extends BaseMvpFragment<ProfessionDetailPresenter> implements ProfessionAltView, ProfessionDetailAdapter.CourseClickListener {

    @BindView(R.id.ll_profession_detail) LoadLayout mProfessionDetailLoadLayout;
    @BindView(R.id.srl_profession_detail) SwipeRefreshLayout mSrlProfessionDetail;
    @BindView(R.id.profession_detail_recycler_view) RecyclerView mProfessionDetailRecyclerView;

    @BindColor(R.color.lite_blue) int colorBlue;
    @BindColor(R.color.green) int colorGreen;
    @BindColor(R.color.orange) int colorOrange;

    private static final String ARG_CATEGORY = "category";
    private static final String ARG_CURRENT_BEAN = "currentBean";
    private int category;
    private ProfessionDetailAdapter adapter;
    private ProfessionRes.CategoriesBean categoryBean;

    private static final String TAG = CourseClassifyListFragment.class.getSimpleName();

    public static CourseClassifyListFragment newInstance(int category, ProfessionRes.CategoriesBean currentBean) {
        Bundle args = new Bundle();
        args.putInt(ARG_CATEGORY, category);
        // The bean is stored as a Serializable and cast back to CategoriesBean in initViews.
        args.putSerializable(ARG_CURRENT_BEAN, currentBean);
        CourseClassifyListFragment fragment = new CourseClassifyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_classify;
    }

    @Override
    protected void initListeners() {
        mSrlProfessionDetail.setRefreshing(false);
        //分类有没有课程
        if (categoryBean.getCategory_list().size() == 0) {
            // An empty category list shows the no-data view instead of the grid. The size check
            // needs categoryBean to have been read from the arguments already.
            mProfessionDetailLoadLayout.setLayoutState(LoadState.NO_DATA);
            mProfessionDetailLoadLayout.setNoDataText("暂无课件");
            // Tapping the empty view switches to LOADING and asks the presenter again for the
            // details of this category, keyed by the category id from the arguments.
            mProfessionDetailLoadLayout.getNoDataView().setOnClickListener(view -> {
                mProfessionDetailLoadLayout.setLayoutState(LoadState.LOADING);
                presenter.getProfessionDetailData(category);
            });
        } else {
            adapter = new ProfessionDetailAdapter(this, activity, categoryBean.getCategory_list());
            // Two spans laid out vertically; LinearLayout.VERTICAL has the same value as the grid
            // manager's own VERTICAL constant.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
            // 0 is GAP_HANDLING_NONE, so the manager does not shift items between spans to fill
            // gaps left by items of different heights.
            layoutManager.setGapStrategy(0);
            // Removing the item animator turns off add, remove and change animations for the grid.
            mProfessionDetailRecyclerView.setItemAnimator(null);
            mProfessionDetailRecyclerView.setLayoutManager(layoutManager);
            mProfessionDetailRecyclerView.setHasFixedSize(false);
            adapter.setFooterEnabled(true);
            mProfessionDetailRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initData() {
        mSrlProfessionDetail.setOnRefreshListener(() -> {
            // Refresh only stops the spinner 500 ms later; the grid and its data stay as they
            // were.
            mSrlProfessionDetail.postDelayed(() -> mSrlProfessionDetail.setRefreshing(false), 500);
        });
    }

    @Override
    protected void initViews() {
        CourseClassifyListFragmentComponentImpl.builder().setModule(new FragmentModule(this, activity)).build().inject(this);

        // Without arguments, category stays 0 and categoryBean stays null.
        if (getArguments() != null) {
            category = getArguments().getInt(ARG_CATEGORY);
            categoryBean = (ProfessionRes.CategoriesBean) getArguments().getSerializable(ARG_CURRENT_BEAN);
            Logger.debug(TAG, "[课件分类id] = " + category + ", bean=" + categoryBean.toString());
        }

        mSrlProfessionDetail.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    public void onProfessionAltError(int code, String msg) {

    }

    @Override
    public void showProfessionAlt(ProfessionRes res) {

    }

    @Override
    public void onCourseClick(ProfessionRes.CoursesBean bean) {
        Intent intent = new Intent(getActivity(), CoursewareDetailActivity.class);
        // The course id is passed as a string extra under the key "id".
        intent.putExtra("id", String.valueOf(bean.getId()));
        startActivity(intent);
    }


}
