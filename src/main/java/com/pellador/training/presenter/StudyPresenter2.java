/*
 * Pairs a BareView with a StubContract model via BasePresenter; it declares nothing beyond the
 * constructor and holds no state.
 */
package com.pellador.training.presenter;

import com.pellador.training.e.a.l2.contract.StubContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.BareView;

public class StudyPresenter2 extends BasePresenter<BareView,StubContract> {

    public StudyPresenter2(BareView view, StubContract contractM) {
        super(view, contractM);
    }
}
