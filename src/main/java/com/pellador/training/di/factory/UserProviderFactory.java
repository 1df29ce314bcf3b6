/*
 * Exposes UserModule2.createDefaultUser as a FetchContract provider. get() uses the stored module
 * and provideUserItem uses a given one. Both call the method afresh, yielding a new AllItemsApi
 * each time, and throw NullPointerException on null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.FetchContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserProviderFactory implements Factory<FetchContract> {
    private final UserModule2 module;

    public UserProviderFactory(UserModule2 module) {
        this.module = module;
    }

    public static UserProviderFactory create(UserModule2 module) {
        return new UserProviderFactory(module);
    }

    public static FetchContract provideUserItem(UserModule2 module) {
        return Preconditions.checkNotNull(module.createDefaultUser(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FetchContract get() {
        return Preconditions.checkNotNull(this.module.createDefaultUser(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
