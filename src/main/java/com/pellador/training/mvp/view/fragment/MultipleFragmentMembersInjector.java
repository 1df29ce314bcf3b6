/*
 * Fills a MultipleFragment's dependency through Dagger's MembersInjector contract. On each
 * injectMembers call, the provider captured at construction is asked for a PracticePresenter3, and
 * the result is passed to BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.presenter.PracticePresenter3;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MultipleFragmentMembersInjector implements MembersInjector<MultipleFragment> {

    private final Provider<PracticePresenter3> presenterProvider;

    public MultipleFragmentMembersInjector(Provider<PracticePresenter3> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MultipleFragment> create(Provider<PracticePresenter3> presenterProvider) {
        return new MultipleFragmentMembersInjector(presenterProvider);
    }

    /**
     * Eager lookup; no Lazy is involved for this fragment.
     */
    @Override
    public void injectMembers(MultipleFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    }
}
