/*
 * Supplies the MixedSubmitContract made by ViewModule.provideDataSource, through an instance tied
 * to one module or a static method that takes the module, with a null check on the result.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.MixedSubmitContract;

import dagger.internal.Preconditions;

public final class InteractorFactory implements dagger.internal.Factory<MixedSubmitContract> {
    private final ViewModule module;

    public InteractorFactory(ViewModule module) {
        this.module = module;
    }

    public static InteractorFactory create(ViewModule module) {
        return new InteractorFactory(module);
    }

    public static MixedSubmitContract provideInteractor(ViewModule module) {
        return Preconditions.checkNotNull(module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MixedSubmitContract get() {
        // ViewModule.provideDataSource builds a new ExamRemoteSource each time, so every get call
        // here returns a fresh instance.
        return Preconditions.checkNotNull(module.provideDataSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
