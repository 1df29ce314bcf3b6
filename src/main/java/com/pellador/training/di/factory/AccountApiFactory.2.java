package com.pellador.training.di.factory;

import com.pellador.training.api.contract.AccountApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AccountApi from LoginModule.provideApi, which builds a new AccountRemoteSource on each
 * call. This class caches nothing.
 */
public final class AccountApiFactory implements Factory<AccountApi> {
    private final LoginModule module;

    public AccountApiFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public AccountApi get() {
        // A null result would throw NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static AccountApiFactory create(LoginModule module) {
        return new AccountApiFactory(module);
    }

    /**
     * Proxies {@link LoginModule#provideApi()}.
     */
    public static AccountApi proxyProvides(LoginModule instance) {
        return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
