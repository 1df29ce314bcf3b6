/*
 * Supplies a CaseAnalysisFragment with its PracticeAnalysisPresenter. The Provider given to create
 * or to the constructor is kept. Each injectMembers call takes one presenter from it and passes
 * it, with the fragment, to BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.PracticeAnalysisPresenter;

import javax.inject.Provider;

public final class CaseAnalysisFragmentMembersInjector implements dagger.MembersInjector<CaseAnalysisFragment> {
    private final Provider<PracticeAnalysisPresenter> provider;

    public CaseAnalysisFragmentMembersInjector(Provider<PracticeAnalysisPresenter> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<CaseAnalysisFragment> create(Provider<PracticeAnalysisPresenter> provider1) {
        return new CaseAnalysisFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(CaseAnalysisFragment instance) {
        // get() runs on every injection, so whether two fragments end up with the same presenter
        // depends on how the provider is scoped.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
