/*
 * Lists the user's collected courses in a two-column grid with pull-to-refresh and paging. All
 * three request kinds use one presenter call, requestCollectClass, tagged STATE_INIT,
 * STATE_REFRESH or STATE_LOAD_MORE. The reply handlers switch on that tag to decide how the list
 * and paging state change. currentPage and loadingMore form the shared paging state: load-more
 * raises the page and sets the flag, a failed load-more undoes both, and a refresh is refused
 * while a load-more is running. Tapping an item opens a course or courseware detail screen, and
 * collect toggles go back to the presenter.
 */
package com.pellador.training.mvp.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.baseDev.util.ToastHelper;
import com.pellador.training.R;
import com.pellador.training.di.fragment.CollectClassComponentImpl;
import com.pellador.training.di.module.ViewModule;
import com.pellador.training.presenter.CourseCollectPresenter;
import com.pellador.training.adapter2.CollectClassAdapter;
import com.pellador.training.adapter2.LoadMoreScrollListener;
import com.pellador.training.view.contract.CourseCollectView;
import com.pellador.training.mvp.model.entity.res.CollectClassRes;
import com.pellador.training.mvp.model.entity.res.CoursewareCollectRes;
import com.pellador.training.mvp.view.activity.CourseDetailActivity;
import com.pellador.training.mvp.view.activity.CoursewareDetailActivity;
import com.pellador.training.mvp.view.activity.RegisteredLoginActivity;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.loadlayout.LoadListener;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

import javax.inject.Inject;

/**
 * 收藏的课程
 */
public class CollectClassFragment extends BaseMvpFragment<CourseCollectPresenter> implements CourseCollectView, CollectClassAdapter.OnCollectClickListener {

    /**
     * TAG is also the argument key under which newInstance stores the user id.
     */
    private static final String TAG = "CollectClassFragment";

    /**
     * Request tags passed to the presenter and switched on by showCollectClass and
     * onCollectRemoved.
     */
    private static final int STATE_INIT = 1;
    private static final int STATE_REFRESH = 2;
    private static final int STATE_LOAD_MORE = 3;

    @BindView(R.id.ll_collect_class)
    LoadLayout mLoadLayout;

    @BindView(R.id.srl_collect_class)
    SwipeRefreshLayout mSrlCollectClass;

    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;

    @BindView(R.id.rv_collect_class)
    RecyclerView mRvCollectClass;

    @Inject
    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;

    private CollectClassAdapter collectAdapter;

    /**
     * Page numbers start at 1; each request asks for 10 items.
     */
    private int pageSize = 10;
    private int currentPage = 1;
    /**
     * True from the start of a load-more until its reply or failure; while it is set, refreshes
     * and further load-mores are refused.
     */
    private boolean loadingMore;


    public static CollectClassFragment newInstance(String userid) {

        Bundle args = new Bundle();
        args.putString(TAG, userid);
        CollectClassFragment fragment = new CollectClassFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 懒加载
     */
    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_class;
    }
    /**
     * 收藏的课程
     */
    @Override
    public void showCollectClass(CollectClassRes collectClassRes, int stateType) {
        // The refresh spinner is stopped whichever kind of request this reply belongs to.
        mSrlCollectClass.setRefreshing(false);
        switch (stateType) {
            case STATE_INIT: {
                currentPage = 1;
                // collectAdapter and the grid layout are created only here, when the first page is
                // non-empty.
                if (CheckUtils.isEmptyCollection(collectClassRes.getCollects())) { //没有收藏

                    mLoadLayout.setLayoutState(LoadState.NO_DATA);
                    mLoadLayout.setNoDataImage(R.drawable.collect_empty);
                    mLoadLayout.setNoDataText(getString(R.string.collect_course_empty));
                } else {
                    mLoadLayout.setLayoutState(LoadState.CONTENT);
                    collectAdapter = new CollectClassAdapter(this, getActivity(), collectClassRes.getCollects());
                    GridLayoutManager layoutManager  = new GridLayoutManager(getActivity(),2);
                    mRvCollectClass.setLayoutManager(layoutManager);
                    mRvCollectClass.setHasFixedSize(false);
                    mRvCollectClass.setAdapter(collectAdapter);
                }
                break;
            }
            case STATE_REFRESH: {
                currentPage = 1;
                // A refresh replaces the whole list and resets paging to page 1.
                collectAdapter.setData(collectClassRes.getCollects());
                break;
            }
            case STATE_LOAD_MORE: {
                loadingMore = false;
                if (CheckUtils.isEmptyCollection(collectClassRes.getCollects())) {
                    // Footer state 3 follows an empty page and 2 follows appended items;
                    // onLoadMore sets 1 while its request is running.
                    collectAdapter.setFooterState(3);
                } else {
                    collectAdapter.setFooterState(2);
                    collectAdapter.appendData(collectClassRes.getCollects());
                }
                break;
            }
        }
    }


    @Override
    protected void initListeners() {
        // The first-page request is sent from the load layout's load listener; the layout is then
        // put into the loading state.
        mLoadLayout.setOnLoadListener(new LoadListener() {
            @Override
            public void onLoadStart() {
                presenter.requestCollectClass(pageSize, 1, STATE_INIT);
            }
        });
        mLoadLayout.setLayoutState(LoadState.LOADING);
    }

    @Override
    protected void initData() {
        mSrlCollectClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets currentPage to 1, so it is refused while a load-more for a
                // later page is still running.
                if (loadingMore) {
                    mSrlCollectClass.setRefreshing(false);
                    return;
                }
                presenter.requestCollectClass(pageSize, 1, STATE_REFRESH);
            }
        });

        mRvCollectClass.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                // Load-more is skipped while a refresh is running, and is sent only once until its
                // reply clears loadingMore.
                if (mSrlCollectClass.isRefreshing()) return;
                if (!loadingMore) {
                    loadingMore = true;
                    collectAdapter.setFooterState(1);
                    // The page is raised before the request and lowered again if it fails.
                    // Example: with page 1 shown, scrolling to the end requests page 2 of size 10,
                    // and a failure sets currentPage back to 1.
                    currentPage++;
                    presenter.requestCollectClass(pageSize, currentPage, STATE_LOAD_MORE);
                }
            }
        });
    }


    @Override
    protected void initViews() {
        CollectClassComponentImpl.builder()
                .viewModule(new ViewModule(this, activity))
                .build()
                .inject(this);
        // The colours come from @BindColor, so this runs after the views and colours are bound.
        mSrlCollectClass.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
    }

    @Override
    public void onCollectError(int code, String msg) {

    }

    /**
     * 收藏的课程加载失败
     */
    @Override
    public void onCollectRemoved(int code, String msg, int stateType) {
        mSrlCollectClass.setRefreshing(false);

        // Code 10002 takes priority over stateType: it shows a toast, opens the login screen and
        // finishes the host activity.
        if (code == 10002) {  // 需重新登录
            ToastHelper.ToastUtil.show(getResources().getString(R.string.re_login));
            startActivity(new Intent(activity, RegisteredLoginActivity.class));
            activity.finish();
        } else {
            ToastHelper.ToastUtil.show(msg);  // 服务器提示错误信息
            switch (stateType) {
                case STATE_INIT:  // 初始化失败
                    mLoadLayout.setLayoutState(LoadState.FAILED);
                    break;
                case STATE_LOAD_MORE:  // 加载更多失败
                    collectAdapter.setFooterState(2);
                    loadingMore = false;
                    // Undoes onLoadMore's step, so that the next scroll asks for the same page
                    // again.
                    currentPage--;
                    ToastHelper.ToastUtil.show("加载更多失败：" + msg);
                    break;
                // A failed refresh leaves the current list as it is.
                case STATE_REFRESH:  // 刷新失败
                    ToastHelper.ToastUtil.show("刷新失败：" + msg);
                    break;
            }

        }

    }

    @Override
    public void showCoursewareCollect(CoursewareCollectRes coursewareCollectRes) {

    }

    @Override
    public void onCollectChanged(CollectClassRes.CollectsBean collectItem, int type, int state) {
        // The item id and source are sent as strings, together with its section and order ids.
        presenter.requestCourseCollect(String.valueOf(collectItem.getId()), state, String.valueOf(collectItem.getSource()), collectItem.getSection_id(), collectItem.getOrder_id());
    }

    /**
     * 跳转到课程或课件详情
     */
    @Override
    public void onItemClicked(CollectClassRes.CollectsBean collectItem, int type) {
        Intent intent;
        // Source 2 opens the course detail with its section, order and course ids; any other
        // source opens the courseware detail with just the id.
        if (collectItem.getSource() == 2){
            intent = new Intent(getActivity(), CourseDetailActivity.class);
            intent.putExtra("section_id", collectItem.getSection_id());
            intent.putExtra("order_id", collectItem.getOrder_id());
            intent.putExtra("course_id", String.valueOf(collectItem.getId()));
        } else {
            intent = new Intent(getActivity(), CoursewareDetailActivity.class);
            intent.putExtra("id", String.valueOf(collectItem.getId()));
        }
        getActivity().startActivity(intent);
    }
}
