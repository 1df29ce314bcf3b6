package com.pellador.training.presenter;

import com.pellador.training.e.a.l2.contract.BlankContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.EmptyStateView;

/**
 * Adds nothing to BasePresenter and only pairs EmptyStateView with BlankContract.
 */
public class FeaturePresenter extends BasePresenter<EmptyStateView, BlankContract> {

    public FeaturePresenter(EmptyStateView view, BlankContract model) {
        super(view, model);
    }
}
