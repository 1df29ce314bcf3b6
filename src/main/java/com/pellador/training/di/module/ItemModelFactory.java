/*
 * Supplies the PairUpdateContract model by calling ItemScreenModule.provideItemModel. That method
 * returns a new ReportRemoteSource each time, so no two get() calls share a model. A null return
 * throws a NullPointerException with a fixed message.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairUpdateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemModelFactory implements Factory<PairUpdateContract> {
    private final ItemScreenModule module;

    public ItemModelFactory(ItemScreenModule module) {
        this.module = module;
    }

    public static ItemModelFactory create(ItemScreenModule module) {
        return new ItemModelFactory(module);
    }

    public static PairUpdateContract proxyProvideItemModel(ItemScreenModule instance) {
        return Preconditions.checkNotNull(instance.provideItemModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PairUpdateContract get() {
        return Preconditions.checkNotNull(this.module.provideItemModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
