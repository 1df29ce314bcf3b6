/*
 * Reads the Context stored in a DetailScreenModule through getContext() on every call. If the
 * module was built with a null context, the call throws a NullPointerException with a fixed
 * message, so the failure shows up at injection rather than later.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailContextFactory2 implements Factory<Context> {
    private final DetailScreenModule module;

    public DetailContextFactory2(DetailScreenModule module) {
        this.module = module;
    }

    public static DetailContextFactory2 create(DetailScreenModule module) {
        return new DetailContextFactory2(module);
    }

    public static Context proxyProvideContext(DetailScreenModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return Preconditions.checkNotNull(this.module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
