/*
 * Supplies a ReviewFragment with a ReviewHomePresenter. The Provider is stored by the constructor
 * or create. injectMembers takes one presenter from it and passes it, along with the fragment, to
 * BaseMvpFragmentInjector.injectPresenter.
 */
package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.ReviewHomePresenter;

import javax.inject.Provider;

public final class ReviewFragmentMembersInjector implements dagger.MembersInjector<ReviewFragment> {
    private final Provider<ReviewHomePresenter> provider;

    public ReviewFragmentMembersInjector(Provider<ReviewHomePresenter> provider1) {

        this.provider = provider1;
    }

    public static dagger.MembersInjector<ReviewFragment> create(Provider<ReviewHomePresenter> provider1) {
        return new ReviewFragmentMembersInjector(provider1);
    }

    @Override
    public void injectMembers(ReviewFragment instance) {
        // The presenter is created eagerly here rather than on first use.
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
