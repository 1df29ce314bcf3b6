package com.pellador.training.presenter;

import com.pellador.training.mvp.model.contract.ContentModel;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ContentView;

/**
 * Holds no requests of its own and only passes view and model to BasePresenter.
 */
public class EmptyPresenter extends BasePresenter<ContentView, ContentModel> {

    public EmptyPresenter(ContentView view, ContentModel model) {
        super(view, model);
    }
}
