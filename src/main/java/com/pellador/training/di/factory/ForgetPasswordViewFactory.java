/*
 * Supplies the ForgetPasswordView held by ForgetPasswordModule, calling its getBinding on every
 * request and throwing if the module yields null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.ForgetPasswordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.module.factory.ForgetPasswordModule;

public final class ForgetPasswordViewFactory implements Factory<ForgetPasswordView> {
    /**
     * Fixed at construction; getBinding is the only method used.
     */
    private final ForgetPasswordModule module;

    public ForgetPasswordViewFactory(ForgetPasswordModule module) {
        this.module = module;
    }

    @Override
    public ForgetPasswordView get() {
        // Nothing is cached here, so each call reaches getBinding; a null view raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the factory without touching the module.
     */
    public static ForgetPasswordViewFactory create(ForgetPasswordModule module) {
        return new ForgetPasswordViewFactory(module);
    }

    /**
     * Proxies {@link ForgetPasswordModule#getBinding()}.
     */
    public static ForgetPasswordView proxyProvides(ForgetPasswordModule instance) {
        // Static form of get() for callers that hold the module.
        return Preconditions.checkNotNull(instance.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
