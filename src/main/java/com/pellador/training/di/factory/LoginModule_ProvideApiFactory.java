package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.EntryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the EntryContract from LoginModule.provideApi, which builds a new AccountRemoteSource
 * on each call, and rejects a null result.
 */
public final class LoginModule_ProvideApiFactory implements Factory<EntryContract> {
    /**
     * The login module whose provideApi backs each request.
     */
    private final LoginModule module;

    public LoginModule_ProvideApiFactory(LoginModule module) {
        this.module = module;
    }

    @Override
    public EntryContract get() {
        // Each call constructs a separate AccountRemoteSource through the module; a null return
        // would raise NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static LoginModule_ProvideApiFactory create(LoginModule module) {
        return new LoginModule_ProvideApiFactory(module);
    }

    /**
     * Proxies {@link LoginModule#provideApi()}.
     */
    public static EntryContract proxyProvides(LoginModule instance) {
        // Static form of get() taking the module explicitly.
        return Preconditions.checkNotNull(instance.provideApi(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
