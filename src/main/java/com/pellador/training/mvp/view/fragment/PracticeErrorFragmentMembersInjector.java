/*
 * Fills a PracticeErrorFragment's dependencies through Dagger's MembersInjector contract.
 * injectMembers first sets a PracticeErrorPresenter, fetched at once, via
 * BaseMvpFragmentInjector.injectPresenter. It then stores a Lazy over the LinearLayoutManager
 * provider in layoutManagerProvider. The injector holds no per-fragment state.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.PracticeErrorPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PracticeErrorFragmentMembersInjector implements MembersInjector<PracticeErrorFragment> {

    private final Provider<PracticeErrorPresenter> presenterProvider;
    /**
     * Never queried directly: DoubleCheck.lazy defers the call until the fragment's first get()
     * and caches that result for later get() calls.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public PracticeErrorFragmentMembersInjector(
            Provider<PracticeErrorPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<PracticeErrorFragment> create(Provider<PracticeErrorPresenter> presenterProvider, Provider<LinearLayoutManager> layoutManagerProvider) {
        return new PracticeErrorFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }


    @Override
    public void injectMembers(PracticeErrorFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Static, so it can set the field without an injector; a repeated call keeps only the last
     * Lazy.
     */
    public static void injectLayoutManager(PracticeErrorFragment instance, Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
