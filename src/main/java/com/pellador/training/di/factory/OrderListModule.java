/*
 * Dagger module for the order list. It stores the OrderView given to its constructor and returns
 * it from provideView, creates a new CurrentUserApi as the CredentialApi, and joins the two into
 * an OrderListPresenter.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CurrentUserApi;
import com.pellador.training.e.a.l2.contract.CredentialApi;
import com.pellador.training.presenter.OrderListPresenter;
import com.pellador.training.view.contract.OrderView;
import dagger.Module;
import dagger.Provides;

@Module
public class OrderListModule {
    /**
     * Returned unchanged by provideView, so every request yields the constructor's argument.
     */
    private OrderView dependency;

    public OrderListModule(OrderView dependency) {
        this.dependency = dependency;
    }

    @ApiScope
    @Provides
    OrderListPresenter providePresenter(OrderView dataModel, CredentialApi apiService) {
        // The view is passed first and the API second, the order the OrderListPresenter
        // constructor expects.
        return new OrderListPresenter(dataModel, apiService);
    }

    @ApiScope
    @Provides
    CredentialApi provideApi() {
        return new CurrentUserApi();
    }

    @ApiScope
    @Provides
    OrderView provideView() {
        return dependency;
    }
}
