/*
 * Base class for MVP activities. onCreate sets the layout from getLayoutResId, binds views with
 * ButterKnife, and then calls initView, setListeners and initData in that order. It also serves as
 * an RxLifecycle LifecycleProvider: each lifecycle callback pushes its ActivityEvent into a
 * BehaviorSubject, and bindUntilEvent and bindToLifecycle end subscriptions from that stream.
 * onDestroy emits DESTROY and detaches the presenter held in mPresenter.
 */
package com.pellador.training.mvp.view.activity.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.pellador.training.presenter.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * 使用MVP模式的Activity的基类
 * 加载布局、绑定ButterKnife，再依次调用initView、setListeners、initData；
 * 同时作为生命周期的提供者，Presenter的请求在onDestroy时解除订阅
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity
        implements LifecycleProvider<ActivityEvent> {
    /**
     * Presenter由BaseActivityMembersInjector.injectPresenter写入，通常在initView中注入
     */
    @Inject
    protected P mPresenter;

    /**
     * 生命周期事件，LifecycleUtils绑定的请求在收到对应事件时解除订阅
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted before the init methods run. Because a BehaviorSubject replays its
        // latest event, a request bound in initData already sees CREATE.
        lifecycleSubject.onNext(ActivityEvent.CREATE);
        // The layout must be set before ButterKnife.bind, or the bound views would not exist yet.
        setContentView(getLayoutResId());
        // ButterKnife finds <Activity>_ViewBinding by name, or BaseActivity_ViewBinding when the
        // activity has none.
        ButterKnife.bind(this);
        // The presenter is injected in initView, so initData, which calls it, runs last.
        initView(savedInstanceState);
        setListeners();
        initData(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // Events that end a phase are sent before the super call, and events that start one are
        // sent after it. This stops subscriptions bound to PAUSE before the system pauses the
        // activity.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    /**
     * 解除订阅并解除Presenter对视图的引用
     */
    @Override
    protected void onDestroy() {
        // DESTROY goes out before detachView, so requests bound to the lifecycle end first.
        // mPresenter is null here only if it was never injected.
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        // The views stay bound: subclasses still use them after super.onDestroy().
        if (null != mPresenter) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public Observable<ActivityEvent> lifecycle() {
        // hide() exposes the events as a plain Observable, so callers cannot push events into the
        // subject.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // RxLifecycleAndroid picks the end event from the latest event at subscription time. A
        // request made after RESUME ends at PAUSE, and one made after CREATE ends at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    /**
     * 打开指定的Activity
     *
     * @param cls 目标Activity
     */
    protected void startActivityByClass(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * 同startActivityByClass
     */
    protected void openActivity(Class<?> cls) {
        // Same as startActivityByClass; it only delegates.
        startActivityByClass(cls);
    }

    /**
     * @return 布局id
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化控件，注入Presenter
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化监听器
     */
    protected abstract void setListeners();

    /**
     * 初始化数据
     */
    protected abstract void initData(Bundle savedInstanceState);
}
