/*
 * Joins a caller-supplied StoreView with a new PaymentRemoteSource, typed as StatusFormContract,
 * in a StorePresenter. The module's only state is the stored view.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.PaymentRemoteSource;
import com.pellador.training.e.a.l2.contract.StatusFormContract;
import com.pellador.training.presenter.StorePresenter;
import com.pellador.training.view.contract.StoreView;

import dagger.Module;
import dagger.Provides;

@Module
public class ItemModule {
    /**
     * provideItemModel returns this field unchanged, so the presenter talks to exactly the view
     * given here.
     */
    private StoreView model;
    public ItemModule(StoreView model){
        this.model=model;
    }


    @Provides
    @ApiScope
    StatusFormContract provideItemService(){
        return new PaymentRemoteSource();
    }

    @Provides
    @ApiScope
    StoreView provideItemModel(){
        return this.model;
    }

    @Provides
    @ApiScope
    StorePresenter provideItemRepository(StoreView view, StatusFormContract api){
        return new StorePresenter(view,api);
    }
}
