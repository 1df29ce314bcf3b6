package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ScoreRemoteSource;
import com.pellador.training.core.api.contract.CollectModel;
import com.pellador.training.presenter.CollectPresenter;
import com.pellador.training.view.contract.CollectErrorView;

/**
 * module类
 */
@dagger.Module
public class SessionModule {
    /**
     * Set once by the constructor and returned by provideRepository. This module holds no Context.
     */
    private CollectErrorView repository;

    public SessionModule(CollectErrorView repository) {
        this.repository = repository;
    }

    @ActivityScope
    @dagger.Provides
    CollectModel provideDataSource() {
        // This method builds a new ScoreRemoteSource on every call and never reuses one.
        return new ScoreRemoteSource();
    }

    @ActivityScope
    @dagger.Provides
    CollectErrorView provideRepository() {
        return repository;
    }

    @ActivityScope
    @dagger.Provides
    CollectPresenter provideSession(CollectErrorView repository, CollectModel data) {
        return new CollectPresenter(repository, data);
    }

}
