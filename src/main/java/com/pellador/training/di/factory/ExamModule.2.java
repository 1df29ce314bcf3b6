package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.BatchRemote;
import com.pellador.training.feature.api.contract.UserProfileModel;
import com.pellador.training.presenter.UserPresenter;
import com.pellador.training.view.contract.UserProfileView;

@i.h_2
public class ExamModule {

    /**
     * Assigned only in the constructor, and getRepository returns that same object.
     */
    private UserProfileView repository;

    public ExamModule(UserProfileView repository) {
        this.repository = repository;
    }

    @i.i_2
    @ApiScope
    UserProfileModel createStore(){
        // Each call constructs a new BatchRemote.
        return new BatchRemote();
    }

    @i.i_2
    @ApiScope
    UserPresenter provideService(UserProfileView view, UserProfileModel contract) {
        // Builds the presenter from its parameters, not the stored field.
        return new UserPresenter(view, contract);
    }

    @i.i_2
    @ApiScope
    UserProfileView getRepository () {
        return this.repository ;
    }

}
