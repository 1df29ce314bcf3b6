/*
 * Ties a PlainView to a PlainContract model through BasePresenter and adds no requests or state of
 * its own.
 */
package com.pellador.training.presenter;

import com.pellador.training.e.a.l2.contract.PlainContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PlainView;

public class ResourcePresenter extends BasePresenter<PlainView,PlainContract> {

    public ResourcePresenter(PlainView view, PlainContract contractM) {
        super(view, contractM);
    }

}
