/*
 * Binds the InfoDetailView given at construction and a new UserFormApi as WideDetailContract, then
 * builds an InfoPresenter4 from the two. All three bindings are ApiScope, so a scoped component
 * creates each once and shares it.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.UserFormApi;
import com.pellador.training.e.a.l2.contract.WideDetailContract;
import com.pellador.training.presenter.InfoPresenter4;
import com.pellador.training.view.contract.InfoDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class PaymentModule {
    private InfoDetailView view;

    public PaymentModule(InfoDetailView view) {
        this.view = view;
    }

    @ApiScope
    @Provides
    WideDetailContract providePaymentService() {
        return new UserFormApi();
    }

    @ApiScope
    @Provides
    InfoDetailView providePaymentSource() {
        return view;
    }

    @ApiScope
    @Provides
    InfoPresenter4 providePaymentRepository(InfoDetailView view, WideDetailContract api) {
        return new InfoPresenter4(view, api);
    }

}
