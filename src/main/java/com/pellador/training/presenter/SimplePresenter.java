/*
 * Binds a LoadingView to a MarkerContract model through BasePresenter and adds no requests or
 * behaviour of its own.
 */
package com.pellador.training.presenter;

import com.pellador.training.e.a.l2.contract.MarkerContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.LoadingView;

public class SimplePresenter extends BasePresenter<LoadingView, MarkerContract> {

    public SimplePresenter(LoadingView view, MarkerContract model) {
        super(view,model);
    }
}
