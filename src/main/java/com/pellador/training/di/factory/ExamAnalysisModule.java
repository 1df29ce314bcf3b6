/*
 * Dagger module that assembles an ExamAnalysisPresenter. getDelegate returns the ExamAnalysisView
 * given to the constructor, and provideDefault builds a new CodeApi as the TextFetchContract.
 * combine receives both and constructs the presenter. Only the view is fixed at construction; the
 * contract object comes from provideDefault.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CodeApi;
import com.pellador.training.e.a.l2.contract.TextFetchContract;
import com.pellador.training.presenter.ExamAnalysisPresenter;
import com.pellador.training.view.contract.ExamAnalysisView;

@dagger.Module
public class ExamAnalysisModule {

    private ExamAnalysisView delegate;
    public ExamAnalysisModule(ExamAnalysisView view) {
        this.delegate = view;
    }

    @ApiScope
    @dagger.Provides
    TextFetchContract provideDefault() {
        return new CodeApi();
    }

    @ApiScope
    @dagger.Provides
    ExamAnalysisView getDelegate(){
        return delegate;
    }

    @ApiScope
    @dagger.Provides
    ExamAnalysisPresenter combine(ExamAnalysisView view, TextFetchContract contract){
        return new ExamAnalysisPresenter(view,contract);
    }

}
