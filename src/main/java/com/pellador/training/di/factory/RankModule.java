/*
 * Dagger module that builds a RankPresenter from the RankView given to its constructor and a new
 * CatalogRemoteSource supplied as the KeywordContract. combine's parameters are met by getDelegate
 * and provideDefault, so the presenter gets the stored view and that remote source.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.CatalogRemoteSource;
import com.pellador.training.e.a.l2.contract.KeywordContract;
import com.pellador.training.presenter.RankPresenter;
import com.pellador.training.view.contract.RankView;

@dagger.Module
public class RankModule {

    private RankView delegate;
    public RankModule(RankView view) {
        this.delegate = view;
    }

    @ApiScope
    @dagger.Provides
    KeywordContract provideDefault() {
        return new CatalogRemoteSource();
    }

    @ApiScope
    @dagger.Provides
    RankView getDelegate(){
        return delegate;
    }

    @ApiScope
    @dagger.Provides
    RankPresenter combine(RankView view, KeywordContract contract){
        return new RankPresenter(view,contract);
    }

}
