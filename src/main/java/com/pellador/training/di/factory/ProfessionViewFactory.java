/*
 * Supplies the ProfessionView from ProfessionModule by calling its getBinding on every request and
 * throwing if it returns null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ProfessionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.ProfessionModule;

public final class ProfessionViewFactory implements Factory<ProfessionView> {
    /**
     * Fixed at construction; getBinding is the only method used.
     */
    private final ProfessionModule module;

    public ProfessionViewFactory(ProfessionModule module) {
        this.module = module;
    }

    @Override
    public ProfessionView get() {
        // Each call reaches getBinding again; a null view becomes NullPointerException with this
        // message.
        return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module without calling it.
     */
    public static ProfessionViewFactory create(ProfessionModule module) {
        return new ProfessionViewFactory(module);
    }

    /**
     * Proxies {@link ProfessionModule#getBinding()}.
     */
    public static ProfessionView proxyProvides(ProfessionModule instance) {
        // Static form of get() taking the module explicitly.
        return Preconditions.checkNotNull(instance.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
