/*
 * Supplies the PairVerifyContract model by calling DialogModule.provideDialogModel on every get().
 * This class keeps nothing between calls, so whether instances are shared depends entirely on the
 * module. A null return throws a NullPointerException with a fixed message.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairVerifyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModelFactory implements Factory<PairVerifyContract> {
    private final DialogModule module;

    public ServiceModelFactory(DialogModule module) {
        this.module = module;
    }

    public static ServiceModelFactory create(DialogModule module) {
        return new ServiceModelFactory(module);
    }

    public static PairVerifyContract proxyProvideServiceModel(DialogModule instance) {
        return Preconditions.checkNotNull(instance.provideDialogModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PairVerifyContract get() {
        return Preconditions.checkNotNull(this.module.provideDialogModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
