package com.pellador.training.di.factory;

import com.pellador.training.view.contract.GuideView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the GuideView stored in GuideModule. provideView returns that same field, so every
 * get() gives back the instance the module was built with.
 */
public final class GuideViewFactory implements Factory<GuideView> {
    private final GuideModule module;

    public GuideViewFactory(GuideModule module) {
        this.module = module;
    }

    @Override
    public GuideView get() {
        // Throws NullPointerException with this message only when the module was built with a null
        // view.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module; provideView is not called here.
     */
    public static GuideViewFactory create(GuideModule module) {
        return new GuideViewFactory(module);
    }

    /**
     * Proxies {@link GuideModule#provideView()}.
     */
    public static GuideView proxyProvides(GuideModule instance) {
        // Static form of get() with the module passed in.
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
