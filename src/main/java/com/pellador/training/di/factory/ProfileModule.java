/*
 * Binds the FormalExamView passed to the constructor and a new UrlRemote as TextActionContract,
 * then joins them into an ExamPresenter2. Each binding is ApiScope, so a scoped component creates
 * it once and reuses it.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.UrlRemote;
import com.pellador.training.e.a.l2.contract.TextActionContract;
import com.pellador.training.presenter.ExamPresenter2;
import com.pellador.training.view.contract.FormalExamView;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileModule {
    private FormalExamView view;

    public ProfileModule(FormalExamView view) {
        this.view = view;
    }

    @ApiScope
    @Provides
    TextActionContract provideContract() {
        return new UrlRemote();
    }

    @ApiScope
    @Provides
    FormalExamView provideView() {
        return view;
    }

    @ApiScope
    @Provides
    ExamPresenter2 providePresenter(FormalExamView view, TextActionContract contract) {
        return new ExamPresenter2(view, contract);
    }


}
