package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.CollectPresenter;

import javax.inject.Provider;

/**
 * Injects CollectErrorFragment with a CollectPresenter taken from the given provider.
 */
public final class CollectErrorFragmentMembersInjector implements i.g_2<CollectErrorFragment> {
    private final Provider<CollectPresenter> provider;

    public CollectErrorFragmentMembersInjector(Provider<CollectPresenter> provider1) {

        this.provider = provider1;
    }

    public static i.g_2<CollectErrorFragment> create(Provider<CollectPresenter> provider1) {
        return new CollectErrorFragmentMembersInjector(provider1);
    }

    @Override
    public void a(CollectErrorFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
