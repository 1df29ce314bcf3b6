/*
 * Pairs an ExamView with a BaseContract model through BasePresenter's constructor and adds no
 * requests or state of its own.
 */
package com.pellador.training.presenter;

import com.pellador.training.e.a.l2.contract.BaseContract;
import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.view.contract.ExamView;

public class ConfigPresenter extends BasePresenter<ExamView,BaseContract> {
    public ConfigPresenter(ExamView view, BaseContract model) {
        super(view, model);
    }
}
