/*
 * Reads the Context held by a DialogScreenModule through getContext() on every call. A null
 * context throws a NullPointerException with a fixed message instead of being handed on.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogContextFactory2 implements Factory<Context> {
    private final DialogScreenModule module;

    public DialogContextFactory2(DialogScreenModule module) {
        this.module = module;
    }

    public static DialogContextFactory2 create(DialogScreenModule module) {
        return new DialogContextFactory2(module);
    }

    public static Context proxyProvideContext(DialogScreenModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
