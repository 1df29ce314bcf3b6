/*
 * Supplies the AcquireContract model by calling GridScreenModule.provideGridModel. That method
 * returns a new TrialRemoteSource on each call, so every get() gives a separate model. A null
 * return throws a NullPointerException with a fixed message.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.AcquireContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GridModelFactory implements Factory<AcquireContract> {
    private final GridScreenModule module;

    public GridModelFactory(GridScreenModule module) {
        this.module = module;
    }

    public static GridModelFactory create(GridScreenModule module) {
        return new GridModelFactory(module);
    }

    public static AcquireContract proxyProvideGridModel(GridScreenModule instance) {
        return Preconditions.checkNotNull(instance.provideGridModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AcquireContract get() {
        return Preconditions.checkNotNull(this.module.provideGridModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
