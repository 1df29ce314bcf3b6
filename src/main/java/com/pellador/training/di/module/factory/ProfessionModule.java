/*
 * Dagger module for the profession screen: it keeps the ProfessionView passed in and binds it, and
 * binds a new PageRemote as NumberLookupContract. It also builds a ProfessionPresenter from a view
 * and a NumberLookupContract.
 */
package com.pellador.training.di.module.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.PageRemote;
import com.pellador.training.e.a.l2.contract.NumberLookupContract;
import com.pellador.training.presenter.ProfessionPresenter;
import com.pellador.training.view.contract.ProfessionView;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfessionModule {

    private ProfessionView binding;

    public ProfessionModule(ProfessionView view) {
        binding = view;
    }

    @ApiScope
    @Provides
    public NumberLookupContract provideImpl() {
        return new PageRemote();
    }

    @ApiScope
    @Provides
    public ProfessionView getBinding() {
        return binding;
    }

    @ApiScope
    @Provides
    public ProfessionPresenter provideBinding(ProfessionView view, NumberLookupContract pageRemote) {
        return new ProfessionPresenter(view, pageRemote);
    }

}
