/*
 * Fills a MovieFragment's three dependencies through Dagger's MembersInjector contract.
 * injectMembers sets a MoviePresenter through BaseMvpFragmentInjector.injectPresenter, then a
 * CustomDialog into customDialog, then a Lazy LinearLayoutManager into layoutManagerProvider. The
 * presenter and the dialog are built eagerly during injection, while the layout manager waits for
 * its first Lazy.get().
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.MoviePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class MovieFragmentMembersInjector implements MembersInjector<MovieFragment> {

    private final Provider<MoviePresenter> presenterProvider;

    /**
     * Supplies the CustomDialog that injectAdapter writes to customDialog. get() runs once per
     * injection, so each fragment receives whatever this provider returns at that time.
     */
    private final Provider<CustomDialog> adapterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public MovieFragmentMembersInjector(
            Provider<MoviePresenter> presenterProvider,
            Provider<CustomDialog> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.adapterProvider = adapterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<MovieFragment> create(
            Provider<MoviePresenter> presenterProvider,
            Provider<CustomDialog> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new MovieFragmentMembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(MovieFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // Runs after the presenter is set, so an exception from either provider stops injection
        // before the layout manager is stored.
        injectAdapter(instance, adapterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    public static void injectAdapter(MovieFragment instance, CustomDialog adapter) {
        instance.customDialog = adapter;
    }

    public static void injectLayoutManager(MovieFragment instance, Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
