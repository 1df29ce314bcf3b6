package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.HomePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.d_2;

import i.e_2;
import i.g_2;

import javax.inject.Provider;

/**
 * Stores the HomePresenter and layout manager providers unchecked. A null one only fails inside
 * a().
 */
@SuppressWarnings("ALL")
public final class HomeFragmentMembersInjector implements g_2<HomeFragment> {

    private final Provider<HomePresenter> presenterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;


    public HomeFragmentMembersInjector(
            Provider<HomePresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static g_2<HomeFragment> create(
            Provider<HomePresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new HomeFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    /**
     * The presenter comes first, via get() on every call. The layout manager provider is passed
     * through d_2.a untouched by get().
     */
    @Override
    public void a(HomeFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, d_2.a(layoutManagerProvider));
    }

    /**
     * Direct field write: HomeFragment.layoutManagerProvider has to stay reachable from this
     * package.
     */
    public static void injectLayoutManager(HomeFragment instance, e_2<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }

}
