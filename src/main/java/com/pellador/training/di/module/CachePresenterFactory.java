/*
 * Builds a ReviewHomePresenter by passing a ReviewView and a TrackContract to
 * SettingsScreenModule.provideSettingsPresenter. The static provideCachePresenter takes both
 * values ready-made. get() pulls them from the two providers at call time, so nothing is resolved
 * when the factory is constructed. A null presenter from the module ends in a
 * NullPointerException.
 */
package com.pellador.training.di.module;

import javax.inject.Provider;

import com.pellador.training.e.a.l2.contract.TrackContract;
import com.pellador.training.presenter.ReviewHomePresenter;
import com.pellador.training.view.contract.ReviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CachePresenterFactory implements Factory<ReviewHomePresenter> {
    private final SettingsScreenModule module;

    /**
     * Resolved on every get(), before gatewayProvider, to give the first argument of
     * provideSettingsPresenter.
     */
    private final Provider<ReviewView> storeProvider;

    private final Provider<TrackContract> gatewayProvider;

    public CachePresenterFactory(
            final SettingsScreenModule module,
            final Provider<ReviewView> storeProvider,
            final Provider<TrackContract> gatewayProvider
    ) {
        this.module = module;

        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static CachePresenterFactory create(
            final SettingsScreenModule module,
            final Provider<ReviewView> storeProvider,
            final Provider<TrackContract> gatewayProvider
    ) {
        return new CachePresenterFactory(module, storeProvider, gatewayProvider);
    }

    public static ReviewHomePresenter provideCachePresenter(final SettingsScreenModule module, final ReviewView store, final TrackContract gateway) {
        return Preconditions.checkNotNull(
                module.provideSettingsPresenter(store, gateway),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public ReviewHomePresenter get() {
        // Both providers are asked afresh on each call, the view first because Java evaluates
        // arguments left to right. If either provider throws, the module is never reached.
        return Preconditions.checkNotNull(
                module.provideSettingsPresenter(storeProvider.get(), gatewayProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
