/*
 * Supplies the NumberLookupContract for the profession screen by passing each request to
 * ProfessionModule.provideImpl and refusing a null result.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.NumberLookupContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.ProfessionModule;

public final class ProfessionApiFactory implements Factory<NumberLookupContract> {
    /**
     * The module whose provideImpl runs on every request.
     */
    private final ProfessionModule module;

    public ProfessionApiFactory(ProfessionModule module) {
        this.module = module;
    }

    @Override
    public NumberLookupContract get() {
        // Calls provideImpl once per get() with no caching here; a null value raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfessionApiFactory create(ProfessionModule module) {
        return new ProfessionApiFactory(module);
    }

    /**
     * Proxies {@link ProfessionModule#provideImpl()}.
     */
    public static NumberLookupContract proxyProvides(ProfessionModule instance) {
        // Static form of get() for callers holding the module.
        return Preconditions.checkNotNull(instance.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
