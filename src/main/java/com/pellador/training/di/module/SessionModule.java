package com.pellador.training.di.module;

import com.pellador.baseDev.scope.ActivityScope;
import com.pellador.training.api.ScoreRemoteSource;
import com.pellador.training.core.api.contract.CollectModel;
import com.pellador.training.presenter.CollectPresenter;
import com.pellador.training.view.contract.CollectErrorView;

/**
 * module类
 */
@i.h_2
public class SessionModule {
    /**
     * Set once by the constructor and returned by provideRepository. This module holds no Context.
     */
    private CollectErrorView repository;

    public SessionModule(CollectErrorView repository) {
        this.repository = repository;
    }

    @ActivityScope
    @i.i_2
    CollectModel provideDataSource() {
        // This method builds a new ScoreRemoteSource on every call and never reuses one.
        return new ScoreRemoteSource();
    }

    @ActivityScope
    @i.i_2
    CollectErrorView provideRepository() {
        return repository;
    }

    @ActivityScope
    @i.i_2
    CollectPresenter provideSession(CollectErrorView repository, CollectModel data) {
        return new CollectPresenter(repository, data);
    }

}
