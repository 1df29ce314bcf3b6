/*
 * Supplies a ReviewView by returning what SettingsScreenModule.getView gives, through the static
 * provideCacheStore or the instance get(). Either path throws a NullPointerException if that value
 * is null.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ReviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CacheStoreFactory implements Factory<ReviewView> {
    private final SettingsScreenModule module;

    public CacheStoreFactory(final SettingsScreenModule module) {
        this.module = module;
    }

    public static CacheStoreFactory create(final SettingsScreenModule module) {
        return new CacheStoreFactory(module);
    }

    public static ReviewView provideCacheStore(final SettingsScreenModule module) {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * When getView returns null, this fails when the view is injected rather than at its first
     * use. Each call reads the module again.
     */
    @Override
    public ReviewView get() {
        return Preconditions.checkNotNull(
                module.getView(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
