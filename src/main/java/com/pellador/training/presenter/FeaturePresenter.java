package com.pellador.training.presenter;

import com.pellador.training.module.model.contract.EmptyStateModel;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.EmptyStateView;

/**
 * Adds nothing to BasePresenter and only pairs EmptyStateView with EmptyStateModel.
 */
public class FeaturePresenter extends BasePresenter<EmptyStateView, EmptyStateModel> {

    public FeaturePresenter(EmptyStateView view, EmptyStateModel model) {
        super(view, model);
    }
}
