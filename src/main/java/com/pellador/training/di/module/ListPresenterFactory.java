/*
 * Builds a MultipleChoicePresenter by passing a ChoiceView and a ReceiveContract to
 * ListScreenModule.provideListPresenter. The static provideListPresenter accepts both values
 * ready-made. get() draws them from storeProvider and gatewayProvider at call time, so neither is
 * resolved when the factory is created. A null presenter from the module ends in a
 * NullPointerException.
 */
package com.pellador.training.di.module;

import javax.inject.Provider;

import com.pellador.training.e.a.l2.contract.ReceiveContract;
import com.pellador.training.presenter.MultipleChoicePresenter;
import com.pellador.training.view.contract.ChoiceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListPresenterFactory implements Factory<MultipleChoicePresenter> {
    private final ListScreenModule module;

    /**
     * Gives the first argument of provideListPresenter and is queried only inside get().
     */
    private final Provider<ChoiceView> storeProvider;

    private final Provider<ReceiveContract> gatewayProvider;

    public ListPresenterFactory(
            final ListScreenModule module,
            final Provider<ChoiceView> storeProvider,
            final Provider<ReceiveContract> gatewayProvider
    ) {
        this.module = module;

        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static ListPresenterFactory create(
            final ListScreenModule module,
            final Provider<ChoiceView> storeProvider,
            final Provider<ReceiveContract> gatewayProvider
    ) {
        return new ListPresenterFactory(module, storeProvider, gatewayProvider);
    }

    public static MultipleChoicePresenter provideListPresenter(final ListScreenModule module, final ChoiceView store, final ReceiveContract gateway) {
        return Preconditions.checkNotNull(
                module.provideListPresenter(store, gateway),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public MultipleChoicePresenter get() {
        // The providers are called afresh on each get(), the view before the gateway. An exception
        // from either means the module is never called.
        return Preconditions.checkNotNull(
                module.provideListPresenter(storeProvider.get(), gatewayProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
