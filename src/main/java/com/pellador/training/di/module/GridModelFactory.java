package com.pellador.training.di.module;

import com.pellador.training.core.model.contract.LearnModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() calls provideGridModel, so every call yields a new TrialRemoteSource. The null check
 * guards only against that method changing.
 */
public final class GridModelFactory implements Factory<LearnModel> {
    private final GridScreenModule module;

    public GridModelFactory(GridScreenModule module) {
        this.module = module;
    }

    public static GridModelFactory create(GridScreenModule module) {
        return new GridModelFactory(module);
    }

    public static LearnModel proxyProvideGridModel(GridScreenModule instance) {
        return Preconditions.checkNotNull(instance.provideGridModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LearnModel get() {
        return Preconditions.checkNotNull(this.module.provideGridModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
