package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.FormRemote;
import com.pellador.training.feature.api.contract.FillInInfoModel;
import com.pellador.training.presenter.FillInInfoPresenter;
import com.pellador.training.view.contract.FillInInfoView;

@i.h_2
public class AccountModule {

    /**
     * Set only by the constructor, and getRepository returns this same object on every call.
     */
    private FillInInfoView repository;

    public AccountModule(FillInInfoView repository) {
        this.repository = repository;
    }

    @i.i_2
    @ApiScope
    FillInInfoModel createStore(){
        // Each call constructs a new FormRemote.
        return new FormRemote();
    }

    @i.i_2
    @ApiScope
    FillInInfoPresenter provideService(FillInInfoView view, FillInInfoModel contract) {
        // Built from the parameters, not the stored field.
        return new FillInInfoPresenter(view, contract);
    }

    @i.i_2
    @ApiScope
    FillInInfoView getRepository () {
        return this.repository ;
    }

}
