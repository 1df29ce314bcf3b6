/*
 * Binds a ContentView to an EmptyContract model and adds no requests, so all behaviour comes from
 * BasePresenter.
 */
package com.pellador.training.presenter;

import com.pellador.training.e.a.l2.contract.EmptyContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ContentView;

public class EmptyPresenter extends BasePresenter<ContentView, EmptyContract> {

    public EmptyPresenter(ContentView view, EmptyContract model) {
        super(view, model);
    }
}
