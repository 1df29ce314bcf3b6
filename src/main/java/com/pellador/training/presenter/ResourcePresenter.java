package com.pellador.training.presenter;

import com.pellador.training.core.model.contract.PlainModel;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.PlainView;

public class ResourcePresenter extends BasePresenter<PlainView,PlainModel> {

    public ResourcePresenter(PlainView view, PlainModel contractM) {
        super(view, contractM);
    }

}
