/*
 * Supplies a ShortAnswerFragment with an ExamPresenter3. The constructor or create keeps the
 * Provider. Each injectMembers call obtains one presenter and gives it with the fragment to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.ExamPresenter3;

import javax.inject.Provider;

public final class ShortAnswerFragmentMembersInjector implements dagger.MembersInjector<ShortAnswerFragment> {
    private final Provider<ExamPresenter3> provider;

    public ShortAnswerFragmentMembersInjector(Provider<ExamPresenter3> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<ShortAnswerFragment> create(Provider<ExamPresenter3> provider1) {
        return new ShortAnswerFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(ShortAnswerFragment instance) {
        // A new get() per call means repeated injection may replace the presenter, depending on
        // the provider's scope.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
