/*
 * Dagger module for the exam result screen: it keeps the ExamResultView2 passed in and binds it
 * as-is, and binds a new LatestApi as CompletedExamApi. It also builds an ExamResultPresenter from
 * whatever view and CompletedExamApi the graph supplies.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.LatestApi;
import com.pellador.training.e.a.l2.contract.CompletedExamApi;
import com.pellador.training.presenter.ExamResultPresenter;
import com.pellador.training.view.contract.ExamResultView2;

import dagger.Module;
import dagger.Provides;

@Module
public class ExamResultModule {

    private ExamResultView2 binding;

    public ExamResultModule(ExamResultView2 view) {
        binding = view;
    }

    @ApiScope
    @Provides
    public CompletedExamApi provideImpl() {
        // A new LatestApi is made on every call; this method keeps no instance of its own.
        return new LatestApi();
    }

    @ApiScope
    @Provides
    public ExamResultView2 getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    public ExamResultPresenter provideBinding(ExamResultView2 view, CompletedExamApi completedExamApi) {
        return new ExamResultPresenter(view, completedExamApi);
    }

}
