package com.pellador.training.presenter.base;

import com.pellador.training.core.model.contract.base.BaseModel;
import com.pellador.training.core.view.contract.base.BaseView;

/**
 * Presenter基类
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {
    protected V view;
    protected M model;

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
        // Presenters check view for null in their callbacks, so late responses are ignored after
        // this.
        this.view = null;
    }

    public BasePresenter() {
    }
}
