/*
 * Supplies the TripleSubmitContract used by the password-reset flow by delegating each request to
 * ForgetPasswordModule.provideImpl and refusing a null result.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TripleSubmitContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.ForgetPasswordModule;

public final class ForgetPasswordApiFactory implements Factory<TripleSubmitContract> {
    /**
     * The module whose provideImpl is invoked for every request.
     */
    private final ForgetPasswordModule module;

    public ForgetPasswordApiFactory(ForgetPasswordModule module) {
        this.module = module;
    }

    @Override
    public TripleSubmitContract get() {
        // Calls provideImpl once per get() with no caching of its own; a null value raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ForgetPasswordApiFactory create(ForgetPasswordModule module) {
        return new ForgetPasswordApiFactory(module);
    }

    /**
     * Proxies {@link ForgetPasswordModule#provideImpl()}.
     */
    public static TripleSubmitContract proxyProvides(ForgetPasswordModule instance) {
        // Static form of get() taking the module explicitly.
        return Preconditions.checkNotNull(instance.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
