/*
 * Dagger members injector that sets a BaseMvpFragment's presenter field, calling the provider's
 * get() once per injectMembers call.
 */
package com.pellador.training.mvp.view.fragment.base;

import dagger.MembersInjector;

import com.pellador.training.presenter.base.BasePresenter;

import javax.inject.Provider;

/**
 * 为BaseMvpFragment注入Presenter
 */

public final class BaseMvpFragmentInjector<P extends BasePresenter> implements MembersInjector<BaseMvpFragment<P>> {
    private final Provider<P> presenterProvider;

    public BaseMvpFragmentInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseMvpFragment<P>> create(Provider<P> presenterProvider) {
        return new BaseMvpFragmentInjector<>(presenterProvider);
    }

    public static <P extends BasePresenter> void injectPresenter(BaseMvpFragment<P> instance, P presenter) {
        // This is a direct field write. It works because the injector is in the fragment's package
        // and the field is protected.
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(BaseMvpFragment<P> instance) {
        // Each injection takes whatever the provider returns, so its scoping decides whether
        // fragments share a presenter.
        injectPresenter(instance, presenterProvider.get());
    }
}
