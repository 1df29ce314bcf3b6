/*
 * Shows a list of guide articles and opens the one the user taps. BaseActivity.onCreate calls
 * initView, which injects the presenter and gives the list a LinearLayoutManager, and then
 * initData, which asks the presenter for the list. The presenter answers through showGuideAll or
 * onGuideError. GuideAdapter reports a tapped row back through onGuideClick, which starts
 * ArticleWebView.
 */
package com.pellador.training.mvp.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellador.baseDev.util.ToastHelper.ToastUtil;
import com.pellador.training.R;
import com.pellador.training.adapter2.GuideAdapter;
import com.pellador.training.di.component.UserGuideComponentImpl;
import com.pellador.training.di.factory.GuideModule;
import com.pellador.training.mvp.model.entity.res.GuideAllRes;
import com.pellador.training.mvp.model.entity.res.GuideRes;
import com.pellador.training.mvp.view.activity.base.BaseActivity;
import com.pellador.training.presenter.GuidePresenter;
import com.pellador.training.view.contract.GuideView;

import java.util.ArrayList;
import java.util.List;

/**
 * 使用指南：列出指南文章的标题，点击一条打开该文章（ArticleWebView，essay_id）
 */
public class UserGuideActivity extends BaseActivity<GuidePresenter> implements GuideView,
        GuideAdapter.OnGuideClickListener {

    /**
     * Set by UserGuideActivity_ViewBinding inside ButterKnife.bind, which BaseActivity runs before
     * initView, so initView can already use it.
     */
    @BindView(R.id.rv_user_guide)
    RecyclerView mRvUserGuide;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Must run before initData, because initData dereferences mPresenter. The GuideModule
        // receives this activity.
        UserGuideComponentImpl.newBuilder().module(new GuideModule(this)).build().inject(this);
        mRvUserGuide.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPresenter.getGuideList();
    }

    @Override
    public void showGuideAll(GuideAllRes res) {
        // essay_list may be null; the list then shows no rows.
        List<GuideRes> guides = res == null || res.getEssay_list() == null
                ? new ArrayList<GuideRes>() : res.getEssay_list();
        // Each result gets a fresh adapter, so a second call replaces the rows instead of adding
        // to them. This activity also serves as the row click listener.
        mRvUserGuide.setAdapter(new GuideAdapter(this, guides, this));
    }

    @Override
    public void onGuideError(int code, String msg) {
        // 10002: the token is no longer valid, so the user signs in again.
        if (code == 10002) {
            ToastUtil.show(getResources().getString(R.string.re_login));
            startActivityByClass(RegisteredLoginActivity.class);
            // Finishing takes this screen off the back stack, so backing out of the login screen
            // does not come back here.
            finish();
        } else {
            ToastUtil.show(msg);
        }
    }

    @Override
    public void onGuideClick(GuideRes item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(this, ArticleWebView.class);
        // ArticleWebView receives the article id under the key "essay_id".
        intent.putExtra("essay_id", item.getEssay_id());
        startActivity(intent);
    }

    @OnClick({R.id.user_guide_back})
    protected void onClick(View view) {
        // Only the back button is routed here, through the debounced listener set in the view
        // binding.
        switch (view.getId()) {
            case R.id.user_guide_back:
                finish();
                break;
            default:
                break;
        }
    }
}
