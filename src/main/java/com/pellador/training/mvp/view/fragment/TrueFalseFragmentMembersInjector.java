/*
 * Supplies a TrueFalseFragment with an ExamPresenter. The constructor or create stores the
 * Provider. injectMembers pulls one presenter from it and passes it, together with the fragment,
 * to BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.ExamPresenter;

import javax.inject.Provider;

public final class TrueFalseFragmentMembersInjector implements dagger.MembersInjector<TrueFalseFragment> {
    private final Provider<ExamPresenter> provider;

    public TrueFalseFragmentMembersInjector(Provider<ExamPresenter> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<TrueFalseFragment> create(Provider<ExamPresenter> provider1) {
        return new TrueFalseFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(TrueFalseFragment instance) {
        // The presenter is built at injection time, once per call.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
