/*
 * Search screen that sends the text in the search box to SearchPresenter and shows the returned
 * courses and lessons in a list inside a LoadLayout. A query starts either from the keyboard's
 * search action or from a swipe-to-refresh. The presenter answers through showSearchResult or
 * onSearchError, and each of these sets the LoadLayout state and stops the refresh spinner.
 * mPresenter is set by the injection in initView; the listeners only use it when the user acts.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.R;
import com.pellador.training.di.component.SearchComponentImpl;
import com.pellador.training.di.module.factory.SearchModule;
import com.pellador.training.presenter.SearchPresenter;
import com.pellador.training.adapter2.SearchResultAdapter;
import com.pellador.training.view.contract.SearchView;
import com.pellador.training.mvp.model.entity.res.SearchRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.mvp.view.widget.IconCenterEditText;
import com.pellador.training.mvp.view.widget.loadlayout.LoadLayout;
import com.pellador.training.mvp.view.widget.loadlayout.LoadState;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {
    @BindView(R.id.search_edit_text)
    IconCenterEditText mIconCenterEditText;
    @BindView(R.id.rv_search)
    RecyclerView mRvSearch;
    @BindView(R.id.ll_search)
    LoadLayout mSearchLoadLayout;
    @BindView(R.id.srl_search)
    SwipeRefreshLayout mSrlSearch;
    /**
     * A new adapter is built for every result instead of updating the old one.
     */
    private SearchResultAdapter adapter;


    /**
     * These colours are filled in by the view binding and used for the refresh spinner.
     */
    @BindColor(R.color.lite_blue)
    int colorBlue;
    @BindColor(R.color.green)
    int colorGreen;
    @BindColor(R.color.orange)
    int colorOrange;


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void setListeners() {
        mSrlSearch.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh sends whatever text is in the box at that moment.
                mPresenter.getSearchData(mIconCenterEditText.getText().toString());
            }
        });
        mIconCenterEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled here; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Toggling with HIDE_NOT_ALWAYS closes the soft keyboard after a search is
                    // submitted.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    // An empty query shows a toast and sends no request, so the LOADING state is
                    // set only when a request actually goes out.
                    if (!CheckUtils.isNullOrEmpty(mIconCenterEditText.getText().toString())) {
                        mPresenter.getSearchData(mIconCenterEditText.getText().toString());
                        mSearchLoadLayout.setLayoutState(LoadState.LOADING);
                    } else {
                        ToastUtil.showToast("搜索内容不能为空");
                    }
                    //这里面写搜索逻辑，在点击完成的时候执行
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        SearchComponentImpl.builder()
                .setModule(new SearchModule(this))
                .build().inject(this);
        mSrlSearch.setColorSchemeColors(colorBlue, colorGreen, colorOrange);
        mIconCenterEditText.requestFocus();
    }

    @OnClick({R.id.cancel})
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
        }
    }

    @Override
    public void onSearchError(int code, String error) {
        mSearchLoadLayout.setLayoutState(LoadState.FAILED);
        mSrlSearch.setRefreshing(false);
        // Error codes 10002 and 1001 both send the user to RegisteredLoginActivity and close this
        // screen; any other code shows the message that came with it.
        if (code == 10002 || code == 1001) {
            ToastUtil.showToast(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            finish();
        } else {
            ToastUtil.showToast(error);
        }

        // The retry listener is set again on every error; a tap resends the current text and
        // switches the layout back to LOADING.
        mSearchLoadLayout.getFailedView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getSearchData(mIconCenterEditText.getText().toString());
                mSearchLoadLayout.setLayoutState(LoadState.LOADING);
            }
        });
    }

    @Override
    public void showSearchResult(SearchRes searchRes) {
        mSearchLoadLayout.setLayoutState(LoadState.CONTENT);
        mSrlSearch.setRefreshing(false);
        // The result's course and lesson lists go to the adapter separately, and the layout
        // manager is set again on each result.
        adapter = new SearchResultAdapter(this, searchRes.getCourse(), searchRes.getLesson());
        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        mRvSearch.setHasFixedSize(false);
        mRvSearch.setAdapter(adapter);
    }
}
