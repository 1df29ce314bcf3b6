/*
 * Dagger module that wires a FeaturePresenter from the EmptyStateView passed to its constructor
 * and a new NoopRemote offered as the BlankContract. Within this module, combine's two parameters
 * are met by getDelegate and provideDefault, so changing either binding changes what the presenter
 * receives.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.NoopRemote;
import com.pellador.training.e.a.l2.contract.BlankContract;
import com.pellador.training.presenter.FeaturePresenter;
import com.pellador.training.view.contract.EmptyStateView;

@dagger.Module
public class EmptyStateModule {

    private EmptyStateView delegate;
    public EmptyStateModule(EmptyStateView view) {
        this.delegate = view;
    }

    @ApiScope
    @dagger.Provides
    BlankContract provideDefault() {
        return new NoopRemote();
    }

    @ApiScope
    @dagger.Provides
    EmptyStateView getDelegate(){
        return delegate;
    }

    @ApiScope
    @dagger.Provides
    FeaturePresenter combine(EmptyStateView view, BlankContract contract){
        return new FeaturePresenter(view,contract);
    }

}
