/*
 * A Dagger module that stores a PracticeFinishView and offers it, a new InfoRemote as
 * TextCheckContract, and a PracticeTypePresenter built from both. ShippingFactory and
 * ShippingProviderFactory read the first two bindings from a module instance.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.InfoRemote;
import com.pellador.training.e.a.l2.contract.TextCheckContract;
import com.pellador.training.presenter.PracticeTypePresenter;
import com.pellador.training.view.contract.PracticeFinishView;
import dagger.Module;
import dagger.Provides;

@Module
public class ShippingModule {

    /**
     * Assigned only in the constructor; a null here is not rejected until a factory calls
     * getDestination.
     */
    private PracticeFinishView destination;

    public ShippingModule(PracticeFinishView destination) {
        this.destination = destination;
    }

    @ApiScope
    @Provides
    TextCheckContract createDefaultShipping() {
        return new InfoRemote();
    }

    @ApiScope
    @Provides
    PracticeFinishView getDestination() {
        return destination;
    }

    @ApiScope
    @Provides
    PracticeTypePresenter createShippingItem(PracticeFinishView practiceFinishView, TextCheckContract contract) {
        return new PracticeTypePresenter(practiceFinishView, contract);
    }
}
