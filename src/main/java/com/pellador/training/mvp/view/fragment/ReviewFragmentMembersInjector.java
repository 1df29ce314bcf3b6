package com.pellador.training.mvp.view.fragment;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.ReviewHomePresenter;

import javax.inject.Provider;

/**
 * Injects ReviewFragment with a ReviewHomePresenter taken from the given provider.
 */
public final class ReviewFragmentMembersInjector implements i.g_2<ReviewFragment> {
    private final Provider<ReviewHomePresenter> provider;

    public ReviewFragmentMembersInjector(Provider<ReviewHomePresenter> provider1) {

        this.provider = provider1;
    }

    public static i.g_2<ReviewFragment> create(Provider<ReviewHomePresenter> provider1) {
        return new ReviewFragmentMembersInjector(provider1);
    }

    @Override
    public void a(ReviewFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    }
}
