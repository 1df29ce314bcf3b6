package com.pellador.training.presenter;

import com.pellador.training.core.model.contract.BareModel;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.BareView;

public class StudyPresenter2 extends BasePresenter<BareView,BareModel> {

    public StudyPresenter2(BareView view, BareModel contractM) {
        super(view, contractM);
    }
}
