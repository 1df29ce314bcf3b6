/*
 * Supplies a RadioFragment with a PracticePresenter2. The Provider given at construction is
 * stored. Each injectMembers call pulls one presenter from it and passes it with the fragment to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.PracticePresenter2;

import javax.inject.Provider;

public final class RadioFragmentMembersInjector implements dagger.MembersInjector<RadioFragment> {
    private final Provider<PracticePresenter2> provider;

    public RadioFragmentMembersInjector(Provider<PracticePresenter2> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<RadioFragment> create(Provider<PracticePresenter2> provider1) {
        return new RadioFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(RadioFragment instance) {
        // Calling get() per injection lets the provider's scope decide whether presenters are
        // shared.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
