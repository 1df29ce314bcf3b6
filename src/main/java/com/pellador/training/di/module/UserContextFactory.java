/*
 * Exposes UserModule.getContext as the Context binding and throws NullPointerException when the
 * module returns null.
 */
package com.pellador.training.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserContextFactory implements Factory<Context> {
    private final UserModule module;

    public UserContextFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return proxyProvideUserContext(module);
    }

    public static UserContextFactory create(UserModule module) {
        return new UserContextFactory(module);
    }

    /**
     * Other bindings that take a Context from this module, such as its layout manager, receive
     * whatever this check lets through.
     */
    public static Context proxyProvideUserContext(UserModule instance) {
        return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
