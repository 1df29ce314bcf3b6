/*
 * Supplies the ExamView passed in at construction, a new ReserveRemote as BaseContract, and a
 * ConfigPresenter made from the two. With ApiScope on each binding, a scoped component creates
 * each of them at most once.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.ReserveRemote;
import com.pellador.training.e.a.l2.contract.BaseContract;
import com.pellador.training.presenter.ConfigPresenter;
import com.pellador.training.view.contract.ExamView;

import dagger.Module;
import dagger.Provides;

@Module
public class DataModule {
    private ExamView view;

    public DataModule(ExamView view) {
        this.view = view;
    }

    @ApiScope
    @Provides
    BaseContract provideRepository() {
        return new ReserveRemote();
    }

    @ApiScope
    @Provides
    ExamView provideExamView() {
        return view;
    }

    @ApiScope
    @Provides
    ConfigPresenter provideConfigPresenter(ExamView view, BaseContract repository) {
        return new ConfigPresenter(view, repository);
    }
}
