/*
 * Binds a SimpleView to a StudyModel through BasePresenter. It declares no requests of its own and
 * only forwards both to the base constructor.
 */
package com.pellador.training.presenter;

import com.pellador.training.core.api.contract.StudyModel;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.SimpleView;

public class StudyPresenter extends BasePresenter<SimpleView, StudyModel> {
    public StudyPresenter(SimpleView view, StudyModel model) {
        super(view, model);
    }
}
