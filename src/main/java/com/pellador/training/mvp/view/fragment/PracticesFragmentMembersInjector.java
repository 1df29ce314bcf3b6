/*
 * Supplies a PracticesFragment with a PracticePresenter. The kept Provider yields one presenter
 * per injectMembers call. That presenter is handed with the fragment to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.PracticePresenter;

import javax.inject.Provider;

public final class PracticesFragmentMembersInjector implements dagger.MembersInjector<PracticesFragment> {
    private final Provider<PracticePresenter> provider;

    public PracticesFragmentMembersInjector(Provider<PracticePresenter> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<PracticesFragment> create(Provider<PracticePresenter> provider1) {
        return new PracticesFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(PracticesFragment instance) {
        // The presenter is the only dependency set here; nothing else in the fragment is touched.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());

    }
}
