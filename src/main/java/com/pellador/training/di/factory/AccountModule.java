/*
 * Dagger module wiring a fill-in-info screen. It returns the view given to its constructor and a
 * new FormRemote as the WideFormContract. It also builds a FillInInfoPresenter, whose parameters
 * Dagger resolves from those two provider methods.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.FormRemote;
import com.pellador.training.e.a.l2.contract.WideFormContract;
import com.pellador.training.presenter.FillInInfoPresenter;
import com.pellador.training.view.contract.FillInInfoView;

@dagger.Module
public class AccountModule {

    private FillInInfoView repository;

    public AccountModule(FillInInfoView repository) {
        this.repository = repository;
    }

    /**
     * Package-private so ProvideFillInInfoModelFactory, in this package, can call it; each call
     * makes a new FormRemote.
     */
    @dagger.Provides
    @ApiScope
    WideFormContract createStore(){
        return new FormRemote();
    }

    @dagger.Provides
    @ApiScope
    public FillInInfoPresenter provideService(FillInInfoView view, WideFormContract contract) {
        return new FillInInfoPresenter(view, contract);
    }

    @dagger.Provides
    @ApiScope
    public FillInInfoView getRepository () {
        return this.repository ;
    }

}
