/*
 * Dagger module that builds a SetPasswordPresenter from the TokenView passed to its constructor
 * and a new FavoriteRemoteSource supplied as the MarkContract. TokenModule_GetDelegateFactory and
 * TokenModule_ProvideDefaultFactory call getDelegate and provideDefault, whose results combine
 * takes as its two parameters.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.FavoriteRemoteSource;
import com.pellador.training.e.a.l2.contract.MarkContract;
import com.pellador.training.presenter.SetPasswordPresenter;
import com.pellador.training.view.contract.TokenView;

@dagger.Module
public class TokenModule {

    private TokenView delegate;
    public TokenModule(TokenView view) {
        this.delegate = view;
    }

    @ApiScope
    @dagger.Provides
    MarkContract provideDefault() {
        return new FavoriteRemoteSource();
    }

    @ApiScope
    @dagger.Provides
    TokenView getDelegate(){
        return delegate;
    }

    @ApiScope
    @dagger.Provides
    SetPasswordPresenter combine(TokenView view, MarkContract contract){
        return new SetPasswordPresenter(view,contract);
    }

}
