/*
 * Joins a caller-supplied PaySuccessView with a new NameRemote, typed as QueueTextContract, in a
 * PaymentPresenter. The module's only state is the view it was built with.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.NameRemote;
import com.pellador.training.e.a.l2.contract.QueueTextContract;
import com.pellador.training.presenter.PaymentPresenter;
import com.pellador.training.view.contract.PaySuccessView;

import dagger.Module;
import dagger.Provides;

@Module
public class PaySuccessModule {

    /**
     * provideLocalSource returns this field unchanged; if it is null, the factory's null check
     * throws.
     */
    private PaySuccessView model;
    public PaySuccessModule(PaySuccessView model) {
        this.model = model;
    }

    @ApiScope
    @Provides
    QueueTextContract provideRemoteSource(){
        return new NameRemote();
    }

    @ApiScope
    @Provides
    PaySuccessView provideLocalSource(){
        return this.model;
    }

    @ApiScope
    @Provides
    PaymentPresenter provideRepository(PaySuccessView view, QueueTextContract api){
        return new PaymentPresenter(view,api);
    }


}
