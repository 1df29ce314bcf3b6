package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.NameRemote;
import com.pellador.training.arch.model.api.NameApi;
import com.pellador.training.presenter.PaymentPresenter;
import com.pellador.training.view.contract.PaySuccessView;

import dagger.Module;
import dagger.Provides;

/**
 * Binds the PaySuccessView given at construction, a new NameRemote as NameApi, and a
 * PaymentPresenter built from both, all within ApiScope.
 */
@Module
public class PaySuccessModule {

    private PaySuccessView model;
    public PaySuccessModule(PaySuccessView model) {
        this.model = model;
    }

    @ApiScope
    @Provides
    NameApi providePaySuccessService(){
        return new NameRemote();
    }

    @ApiScope
    @Provides
    PaySuccessView providePaySuccessModel(){
        // Returns the constructor argument unchanged. Null fails the provision check.
        return this.model;
    }

    @ApiScope
    @Provides
    PaymentPresenter providePaySuccessRepository(PaySuccessView view, NameApi api){
        return new PaymentPresenter(view,api);
    }


}
