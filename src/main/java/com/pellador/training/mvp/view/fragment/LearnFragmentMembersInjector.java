/*
 * Fills a LearnFragment's dependencies through Dagger's MembersInjector contract. Each
 * injectMembers call fetches a LearnPresenter and passes it to
 * BaseMvpFragmentInjector.injectPresenter, then stores a Lazy view of the LinearLayoutManager
 * provider in layoutManagerProvider. The held providers never change after construction.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.LearnPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class LearnFragmentMembersInjector implements MembersInjector<LearnFragment> {

    private final Provider<LearnPresenter> presenterProvider;

    /**
     * Per fragment, DoubleCheck.lazy allows at most one call to this provider. For example, three
     * get() calls on the fragment's Lazy yield one shared layout manager.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public LearnFragmentMembersInjector(
            Provider<LearnPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<LearnFragment> create(
            Provider<LearnPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new LearnFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(LearnFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Replaces the field outright; calling it twice keeps only the second Lazy.
     */
    public static void injectLayoutManager(
            LearnFragment instance,
            Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }

}
