/*
 * Base fragment that inflates its layout once, binds views with ButterKnife, and then runs a setup
 * sequence of views, listeners and data. That sequence runs either as soon as the activity is
 * created or when the fragment is made visible, depending on shouldLazyLoad. Lifecycle callbacks
 * push ATTACH, CREATE_VIEW, DESTROY_VIEW and DESTROY into a BehaviorSubject, so Rx streams bound
 * through this fragment end on those events. The injected presenter is detached and dropped in
 * onDestroy.
 */
package com.pellador.training.mvp.view.fragment.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellador.baseDev.base.view.IFragment;
import com.pellador.baseDev.statusbar.CheckUtils;
import com.pellador.training.presenter.base.BasePresenter;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

/**
 * 使用MVP模式和实现懒加载的Fragment的基类
 * 用此类构建真正需要的Fragment
 */

public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment
        implements IFragment, LifecycleProvider<FragmentEvent> {
    /**
     * Presenter的真正定义在此处，该Presenter的类型为泛型P，这样便在编译时就能确定具体类型
     */
    @Inject
    @Nullable
    protected P presenter;

    /**
     * 托管该Fragment的Activity
     */
    protected Activity activity;
    /**
     * 根布局
     */
    private View rootView;
    /**
     * 根布局对应的ButterKnife依赖的Unbinder
     */
    private Unbinder unbinder;

    /**
     * 判断当前视图是否已经初始化，避免出现空指针异常
     */
    protected boolean isViewCreated;

    /**
     * 当前Fragment是否可见
     */
    private boolean isVisibleToUser;

    /**
     * Cleared in onDestroyView together with isViewCreated; this class only ever resets it.
     */
    protected boolean isDataLoaded;

    /**
     * 生命周期事件，LifecycleUtils绑定的请求在收到对应事件时解除订阅
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * 视图创建完成后，若不需要懒加载或当前可见，则开始加载
     *
     * @param savedInstanceState 缓存数据
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set before the check so that any later setUserVisibleHint(true) knows the views exist
        // and may run lazyLoad.
        isViewCreated = true;
        // If lazy loading is off, setup runs now. If it is on, setup runs now only when a true
        // visibility hint arrived before the view existed; otherwise it waits for
        // setUserVisibleHint(true).
        if (!shouldLazyLoad() || isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 获取Activity实例
     *
     * @param context Context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
        // Throws ClassCastException if the fragment is attached to a Context that is not an
        // Activity.
        this.activity = (Activity) context;
    }

    @Override
    public void onInitArguments(Bundle arguments) {

    }

    /**
     * 加载根布局并绑定ButterKnife
     *
     * @param inflater           LayoutInflater实例
     * @param container          父布局
     * @param savedInstanceState 缓存数据
     * @return 根布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView outlives onDestroyView, so a recreated view reuses the same inflated tree
        // instead of inflating again.
        if (rootView == null) {
            try {
                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                rootView = inflater.inflate(getLayoutId(), container, false);
            } catch (Resources.NotFoundException e) {
                // A bad layout id is only printed here, leaving rootView null for the check below.
                e.printStackTrace();
            }
            CheckUtils.checkNotNull(rootView, "根布局的id非法导致根布局为空,请检查后重试!");
        }
        // 绑定到butterknife
        unbinder = ButterKnife.bind(this, rootView);
        // Emitted after binding, so streams bound to later events start with a fully bound view.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        return rootView;
    }

    /**
     * 释放资源
     */
    @Override
    public void onDestroy() {
        // Pushed before super and before the presenter is released, so streams bound to DESTROY
        // end while the presenter still exists.
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
        if (null != presenter) {
            // The presenter is detached and then nulled, so this fragment keeps no reference to
            // it.
            presenter.detachView();
            presenter = null;
        }
    }

    /**
     * 视图销毁时解绑ButterKnife并重置状态
     */
    @Override
    public void onDestroyView() {
        // Emitted first so streams bound to DESTROY_VIEW stop before the views are unbound below.
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
        // 只有Fragment可见过时才进行解绑
        if (unbinder != null && isVisibleToUser) {
            // 在这里进行了解绑
            unbinder.unbind();
        }
        // View销毁时，将标识View是否初始化的字段置为false
        isViewCreated = false;
        // Resetting both flags lets the next onActivityCreated or visible hint run lazyLoad again
        // against the new view.
        isDataLoaded = false;
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so that onActivityCreated can start setup for a page that was shown before its
        // view existed.
        this.isVisibleToUser = isVisibleToUser;
        // Before onActivityCreated the hint is only stored, so initViews never runs without a
        // view. After that point, each time the fragment is shown it calls lazyLoad.
        if (isViewCreated && isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * Order matters: data comes last, so it can fill views and trigger listeners that are already
     * set up.
     */
    public void lazyLoad() {
        // 此时各个View已经初始化完成
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void onRestoreState(Bundle savedInstanceState) {

    }

    @Override
    public Observable<FragmentEvent> lifecycle() {
        // hide() exposes the events read-only, so callers cannot push events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        // The returned transformer ends the stream when the given event is emitted.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // The ending event is chosen by RxLifecycleAndroid from the latest event in the subject.
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    /**
     * Layout resource inflated once in onCreateView; an invalid id leaves the root view null.
     */
    protected abstract int getLayoutId();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化监听器
     */
    protected abstract void initListeners();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 启动懒加载
     *
     * @return true 启动，false不启动
     */
    protected abstract boolean shouldLazyLoad();
}
