/*
 * Dagger module for the collect-error screen. It keeps the CollectErrorView passed in and provides
 * it, a new ScoreRemoteSource as the PairPageContract, and a CollectPresenter built from those
 * two. It offers no Context, and all three providers are @ActivityScope, so one scoped component
 * shares a single instance of each.
 */
package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ScoreRemoteSource;
import com.pellador.training.e.a.l2.contract.PairPageContract;
import com.pellador.training.presenter.CollectPresenter;
import com.pellador.training.view.contract.CollectErrorView;

/**
 * module类
 */
@dagger.Module
public class SessionModule {
    private CollectErrorView repository;

    public SessionModule(CollectErrorView repository) {
        this.repository = repository;
    }

    @ActivityScope
    @dagger.Provides
    PairPageContract provideDataSource() {
        return new ScoreRemoteSource();
    }

    @ActivityScope
    @dagger.Provides
    CollectErrorView provideRepository() {
        return repository;
    }

    @ActivityScope
    @dagger.Provides
    CollectPresenter provideSession(CollectErrorView repository, PairPageContract data) {
        return new CollectPresenter(repository, data);
    }

}
