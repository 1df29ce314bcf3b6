/*
 * Fills a HomeFragment's dependencies through Dagger's MembersInjector contract. injectMembers
 * sets a HomePresenter, obtained at once, via BaseMvpFragmentInjector.injectPresenter. It then
 * sets a Lazy LinearLayoutManager via injectLayoutManager, in that order, so a presenter failure
 * leaves the layout manager field untouched.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.HomePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {

    private final Provider<HomePresenter> presenterProvider;

    /**
     * Kept as a Provider and wrapped in DoubleCheck.lazy per injection, so no layout manager is
     * created until the fragment calls get() on its Lazy.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;


    public HomeFragmentMembersInjector(
            Provider<HomePresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<HomeFragment> create(
            Provider<HomePresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new HomeFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Static field write, usable without an injector instance.
     */
    public static void injectLayoutManager(HomeFragment instance, Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }

}
