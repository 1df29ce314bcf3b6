/*
 * Supplies a CollectErrorFragment with its CollectPresenter. The stored Provider is asked for one
 * presenter per injectMembers call. That presenter goes, together with the fragment, to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.CollectPresenter;

import javax.inject.Provider;

public final class CollectErrorFragmentMembersInjector implements dagger.MembersInjector<CollectErrorFragment> {
    private final Provider<CollectPresenter> provider;

    public CollectErrorFragmentMembersInjector(Provider<CollectPresenter> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<CollectErrorFragment> create(Provider<CollectPresenter> provider1) {
        return new CollectErrorFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(CollectErrorFragment instance) {
        // A fresh get() per call means the provider's scope decides whether repeated injections
        // reuse a presenter.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
