package com.pellador.training.presenter;

import com.pellador.training.module.model.source.SimpleModel;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.LoadingView;

public class SimplePresenter extends BasePresenter<LoadingView, SimpleModel> {

    /**
     * Only wires view and model; this presenter issues no requests of its own.
     */
    public SimplePresenter(LoadingView view, SimpleModel model) {
        super(view,model);
    }
}
