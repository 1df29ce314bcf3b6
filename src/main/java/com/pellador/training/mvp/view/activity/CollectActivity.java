/*
 * Lists the user's collected items in a two-column grid. initView injects and then reads mToolbar,
 * mStrTitle, mRvCollect and manager, which are not looked up here, so they must already be set by
 * then. initData shows the loading state and asks the presenter for the items. The presenter
 * answers through showCategories, which switches the load layout to no-data or content, and the up
 * arrow finishes the screen.
 */
package com.pellador.training.mvp.view.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellador.training.R;
import com.pellador.training.adapter2.CollectMovieAdapter;
import com.pellador.training.di.component.CollectComponentImpl;
import com.pellador.training.di.factory.ContextModule;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;
import com.pellador.training.presenter.ListPresenter;
import com.pellador.training.sample.mvp.entity.bean.ItemRecord;
import com.pellador.training.view.contract.CategoryView;

import java.util.List;

/**
 * 我的收藏：两列网格显示本地数据库中收藏的记录
 */
public class CollectActivity extends BaseActivity<ListPresenter> implements CategoryView {
    /**
     * These package-visible fields are never assigned with findViewById in this class; if one is
     * still null when initView reads it, that line throws.
     */
    LoadLayout mLoadLayout;
    Toolbar mToolbar;
    RecyclerView mRvCollect;
    String mStrTitle;

    /**
     * 由CollectActivityInjector注入的两列网格布局
     */
    GridLayoutManager manager;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        CollectComponentImpl.newBuilder()
                .module(new ContextModule(this, this))
                .build()
                .inject(this);
        // The title is set before setSupportActionBar; getSupportActionBar returns the bar only
        // after that call, so the two lines must stay in this order.
        mToolbar.setTitle(mStrTitle);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mRvCollect.setLayoutManager(manager);
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The loading state is set before the request, so it stays visible until showCategories
        // replaces it.
        mLoadLayout.setLayoutState(LoadState.LOADING);
        mPresenter.loadItems();
    }

    @Override
    public void showCategories(List<ItemRecord> res) {
        // Null and empty lists both lead to NO_DATA and leave the adapter unset.
        if (res == null || res.isEmpty()) {
            mLoadLayout.setLayoutState(LoadState.NO_DATA);
            return;
        }
        // Each call creates a new adapter, replacing any list shown before.
        mRvCollect.setAdapter(new CollectMovieAdapter(res));
        mLoadLayout.setLayoutState(LoadState.CONTENT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in initView; any other item goes to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
