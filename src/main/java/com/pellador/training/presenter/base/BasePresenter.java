/*
 * Holds a presenter's view and model as protected fields for subclasses; detachView sets the view
 * to null, which subclass callbacks check before use.
 */
package com.pellador.training.presenter.base;

import com.pellador.training.remote.api.base.RemoteApi;
import com.pellador.training.view.contract.MvpContracts;

/**
 * Presenter基类
 */
public abstract class BasePresenter<V extends MvpContracts, M extends RemoteApi> {
    protected V view;
    protected M model;

    /**
     * Leaves model null.
     */
    public BasePresenter(V mvpView) {
        this.view = mvpView;
    }

    public BasePresenter(V mvpView, M model) {
        this.view = mvpView;
        this.model = model;
    }

    /**
     * 解除对视图的引用
     */
    public void detachView() {
        this.view = null;
    }

    public BasePresenter() {
    }
}
