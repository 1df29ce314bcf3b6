/*
 * Dagger module for the order detail screen: it stores the OrderDetailView given at construction
 * and binds it, and binds a new ProgressApi as PracticeApi. It also builds an OrderPresenter from
 * a view and a PracticeApi.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.ProgressApi;
import com.pellador.training.e.a.l2.contract.PracticeApi;
import com.pellador.training.presenter.OrderPresenter;
import com.pellador.training.view.contract.OrderDetailView;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    private OrderDetailView binding;

    public OrderDetailModule(OrderDetailView view) {
        binding = view;
    }

    @ApiScope
    @Provides
    PracticeApi provideImpl() {
        // A new ProgressApi is made per call; PracticeApiFactory calls this method directly.
        return new ProgressApi();
    }

    @ApiScope
    @Provides
    OrderDetailView getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    public OrderPresenter provideBinding(OrderDetailView view, PracticeApi parcticeApi) {
        return new OrderPresenter(view, parcticeApi);
    }

}
