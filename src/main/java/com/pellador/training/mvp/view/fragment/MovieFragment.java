/*
 * Paged movie list that loads lazily when first shown. initViews injects dependencies, reads
 * "type" (default 1) and creates the adapter over the movies list once. The first load and
 * pull-to-refresh call loadPage(0), and scrolling to the end calls loadPage(page + 1) unless a
 * request is running or the last page is known. loadPage sends type 2 to searchMovies and any
 * other type to loadMovies, passing offset, count and page. The presenter answers through
 * showMovies or onMovieError, both of which drop answers for any page other than requestedPage.
 * onDestroy saves cached movies through the presenter before releasing it.
 */
package com.pellador.training.mvp.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellador.baseDev.ImageLoader;
import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.adapter2.BaseListAdapter;
import com.pellador.training.adapter2.LoadMoreScrollListener;
import com.pellador.training.adapter2.MovieAdapter;
import com.pellador.training.di.fragment.MovieComponentImpl;
import com.pellador.training.di.module.PromptModule;
import com.pellador.training.mvp.model.entity.res.MovieRes;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragment;
import com.pellador.training.mvp.view.widget.CustomDialog;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.MoviePresenter;
import com.pellador.training.view.contract.MovieListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 电影列表，参数"type"为1时是正在热映，为2时是即将上映
 * 下拉刷新第一页，滑到底部加载下一页，每页COUNT条
 */
public class MovieFragment extends BaseMvpFragment<MoviePresenter> implements MovieListView {

    /**
     * Page size, also used to derive the offset: page 2 starts at 20.
     */
    private static final int COUNT = 10;

    dagger.Lazy<LinearLayoutManager> layoutManagerProvider;
    CustomDialog customDialog;
    LoadLayout mLoadLayout;
    SwipeRefreshLayout mSrlMovie;
    RecyclerView mRvMovie;
    int colorBlue;
    int colorGreen;
    int colorOrange;

    private int type;
    private MovieAdapter adapter;
    /**
     * The list given to the adapter. Page 0 replaces its contents in place instead of swapping the
     * reference, and initData loads only while it is empty.
     */
    private List<MovieRes> movies = new ArrayList<>();
    /**
     * 已加载的最后一页，从0开始
     */
    private int page;
    /**
     * 最近一次请求的页
     */
    private int requestedPage;
    /**
     * True from loadPage until a matching answer or error arrives; it blocks further load-more
     * calls.
     */
    private boolean loading;
    /**
     * Set when a page returns fewer than COUNT rows, which stops load-more until page 0 reloads.
     */
    private boolean noMore;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_movie;
    }

    @Override
    protected boolean shouldLazyLoad() {
        return true;
    }

    @Override
    protected void initViews() {
        MovieComponentImpl.builder().setModule(new PromptModule(this, activity)).build().inject(this);
        type = getArguments() != null ? getArguments().getInt("type", 1) : 1;
        mSrlMovie.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        // The adapter survives view recreation, so a new view gets the same adapter with its rows.
        if (adapter == null) {
            adapter = new MovieAdapter(type, movies);
        }
        mRvMovie.setLayoutManager(layoutManagerProvider.get());
        mRvMovie.setAdapter(adapter);
    }

    @Override
    protected void initListeners() {
        mSrlMovie.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPage(0);
            }
        });
        // Clearing first keeps at most one load-more listener on the list.
        mRvMovie.clearOnScrollListeners();
        mRvMovie.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore() {
                if (!loading && !noMore) {
                    adapter.setFooterState(BaseListAdapter.STATE_LOADING);
                    // The footer shows loading before the request goes out.
                    loadPage(page + 1);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // When rows are already present, showing the fragment again keeps them and sends no
        // request.
        if (movies.isEmpty()) {
            mLoadLayout.setLayoutState(LoadState.LOADING);
            loadPage(0);
        }
    }

    private void loadPage(int page) {
        // Both fields are set before the request, so a fast answer already finds them in place.
        loading = true;
        requestedPage = page;
        if (type == 2) {
            presenter.searchMovies(page * COUNT, COUNT, page);
        } else {
            presenter.loadMovies(page * COUNT, COUNT, page);
        }
    }

    /**
     * 第0页替换列表，其他页追加；不满一页说明没有更多了
     */
    @Override
    public void showMovies(List<MovieRes> list, int page) {
        // An answer for a superseded page is ignored and leaves loading and the spinner to the
        // newer request.
        if (page != requestedPage) {
            return;
        }
        loading = false;
        mSrlMovie.setRefreshing(false);
        if (list == null) {
            list = new ArrayList<>();
        }
        this.page = page;
        // With COUNT 10, a page of 7 sets noMore. A full page of 10 still allows one more request,
        // which may come back empty.
        noMore = list.size() < COUNT;
        if (page == 0) {
            movies.clear();
            movies.addAll(list);
            adapter.notifyDataSetChanged();
            if (movies.isEmpty()) {
                // An empty first page shows the no-data state and leaves the footer untouched.
                mLoadLayout.setLayoutState(LoadState.NO_DATA);
                return;
            }
        } else {
            // Later pages are appended through the adapter.
            adapter.addData(list);
        }
        mLoadLayout.setLayoutState(LoadState.CONTENT);
        adapter.setFooterState(noMore ? BaseListAdapter.STATE_NO_MORE : BaseListAdapter.STATE_COMPLETE);
    }

    /**
     * 离开时把点过的影片（MovieAdapter放进影片缓存）存入收藏，再发出收藏的条数
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Each cached entry is cast to MovieRes and saved. The cache is then emptied so a
            // later destroy cannot save the entries twice. Nothing is saved when no presenter was
            // injected.
            List<Object> cache = ImageLoader.getMovieCache();
            for (Object movie : cache) {
                presenter.saveMovie((MovieRes) movie);
            }
            cache.clear();
            // Release comes after the saves, which go through the presenter.
            presenter.release();
        }
        super.onDestroy();
    }

    /**
     * 第0页失败显示失败页，点击重新加载；下一页失败只提示
     */
    @Override
    public void onMovieError(int ret, String errorMsg, int page) {
        if (page != requestedPage) {
            return;
        }
        loading = false;
        mSrlMovie.setRefreshing(false);
        // A failed refresh while rows are shown keeps the rows and only shows a toast. The full
        // failure page appears only when nothing is loaded.
        if (page == 0 && movies.isEmpty()) {
            mLoadLayout.setLayoutState(LoadState.FAILED);
            mLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mLoadLayout.setLayoutState(LoadState.LOADING);
                    loadPage(0);
                }
            });
        } else {
            // Putting the footer back to complete, with loading now false, lets the next scroll to
            // the end retry the same page.
            adapter.setFooterState(BaseListAdapter.STATE_COMPLETE);
            ToastUtil.show(errorMsg);
        }
    }
}
