/*
 * Binds the ExamResultView given at construction and a new VersionRemote as SyncContract, then
 * builds a WrongQuestionPresenter from the two. All three are ApiScope bindings, so inside one
 * scoped component each object is made only once.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.VersionRemote;
import com.pellador.training.e.a.l2.contract.SyncContract;
import com.pellador.training.presenter.WrongQuestionPresenter;
import com.pellador.training.view.contract.ExamResultView;

import dagger.Module;
import dagger.Provides;

@Module
public class ReviewModule {
    private ExamResultView view;

    public ReviewModule(ExamResultView view) {
        this.view = view;
    }

    @ApiScope
    @Provides
    SyncContract provideContract() {
        return new VersionRemote();
    }

    @ApiScope
    @Provides
    ExamResultView provideExamResultView() {
        return view;
    }

    @ApiScope
    @Provides
    WrongQuestionPresenter provideWrongQuestionPresenter(ExamResultView view, SyncContract contract) {
        return new WrongQuestionPresenter(view, contract);
    }


}
