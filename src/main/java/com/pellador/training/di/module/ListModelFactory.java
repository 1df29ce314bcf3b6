/*
 * Supplies the ReceiveContract model by calling ListScreenModule.provideListModel. That method
 * returns a new RankRemoteSource on each call, so each get() gives a separate model. A null return
 * throws a NullPointerException with a fixed message.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.ReceiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ListModelFactory implements Factory<ReceiveContract> {
    private final ListScreenModule module;

    public ListModelFactory(ListScreenModule module) {
        this.module = module;
    }

    public static ListModelFactory create(ListScreenModule module) {
        return new ListModelFactory(module);
    }

    public static ReceiveContract proxyProvideListModel(ListScreenModule instance) {
        return Preconditions.checkNotNull(instance.provideListModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ReceiveContract get() {
        return Preconditions.checkNotNull(this.module.provideListModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
