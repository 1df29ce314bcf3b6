/*
 * Creates ProfessionPresenter objects. It takes a ProfessionView and a NumberLookupContract from
 * two providers and hands them to ProfessionModule.provideBinding. This class does not build the
 * presenter itself; it only checks that the module's result is not null. proxyProvides makes the
 * same call with values the caller supplies.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.NumberLookupContract;
import com.pellador.training.presenter.ProfessionPresenter;
import com.pellador.training.view.contract.ProfessionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pellador.training.di.module.factory.ProfessionModule;

public final class ProfessionPresenterFactory implements Factory<ProfessionPresenter> {
    private final ProfessionModule module;

    /**
     * Provides the view, the first provideBinding parameter.
     */
    private final Provider<ProfessionView> firstProvider;

    /**
     * Provides the lookup contract, the second provideBinding parameter.
     */
    private final Provider<NumberLookupContract> secondProvider;

    public ProfessionPresenterFactory(ProfessionModule module,
            Provider<ProfessionView> firstProvider, Provider<NumberLookupContract> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ProfessionPresenter get() {
        // Asks the view provider before the contract provider on every call; a null presenter
        // raises NullPointerException with this message.
        return Preconditions.checkNotNull(module
                .provideBinding(firstProvider.get(), secondProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory without resolving any provider.
     */
    public static ProfessionPresenterFactory create(ProfessionModule module,
            Provider<ProfessionView> firstProvider, Provider<NumberLookupContract> secondProvider) {
        return new ProfessionPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link ProfessionModule#provideBinding(ProfessionView, ProfessionApi)}.
     */
    public static ProfessionPresenter proxyProvides(ProfessionModule instance,
            ProfessionView dataModel, NumberLookupContract apiService) {
        // Direct variant of get() with both arguments already available.
        return Preconditions.checkNotNull(instance.provideBinding(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
