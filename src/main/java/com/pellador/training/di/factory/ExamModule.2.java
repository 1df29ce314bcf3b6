package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.BatchRemote;
import com.pellador.training.feature.api.contract.UserProfileModel;
import com.pellador.training.presenter.UserPresenter;
import com.pellador.training.view.contract.UserProfileView;

@dagger.Module
public class ExamModule {

    /**
     * Assigned only in the constructor, and getRepository returns that same object.
     */
    private UserProfileView repository;

    public ExamModule(UserProfileView repository) {
        this.repository = repository;
    }

    @dagger.Provides
    @ApiScope
    UserProfileModel createStore(){
        // Each call constructs a new BatchRemote.
        return new BatchRemote();
    }

    @dagger.Provides
    @ApiScope
    UserPresenter provideService(UserProfileView view, UserProfileModel contract) {
        // Builds the presenter from its parameters, not the stored field.
        return new UserPresenter(view, contract);
    }

    @dagger.Provides
    @ApiScope
    UserProfileView getRepository () {
        return this.repository ;
    }

}
