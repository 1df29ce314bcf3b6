/*
 * Binds the MyQuestionView given at construction and a new HomeRemote as OverviewContract, then
 * joins them into a QuestionPresenter2. All three bindings are ApiScope, so within one scoped
 * component each is built once.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.HomeRemote;
import com.pellador.training.e.a.l2.contract.OverviewContract;
import com.pellador.training.presenter.QuestionPresenter2;
import com.pellador.training.view.contract.MyQuestionView;

import dagger.Module;
import dagger.Provides;

@Module
public class CartModule {
    private MyQuestionView view;

    public CartModule(MyQuestionView view) {
        this.view = view;
    }

    @ApiScope
    @Provides
    OverviewContract provideContract() {
        return new HomeRemote();
    }

    @ApiScope
    @Provides
    MyQuestionView provideMyQuestionView() {
        return view;
    }

    @ApiScope
    @Provides
    QuestionPresenter2 provideQuestionPresenter(MyQuestionView view, OverviewContract contract) {
        return new QuestionPresenter2(view, contract);
    }


}
