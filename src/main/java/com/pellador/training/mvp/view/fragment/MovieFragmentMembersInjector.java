package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.MoviePresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.mvp.view.widget.CustomDialog;

import dagger.internal.d_2;

import i.e_2;
import i.g_2;

import javax.inject.Provider;

/**
 * Three providers are stored unchecked. The one named adapterProvider supplies a CustomDialog.
 */
@SuppressWarnings("ALL")
public final class MovieFragmentMembersInjector implements g_2<MovieFragment> {

    private final Provider<MoviePresenter> presenterProvider;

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

    public static g_2<MovieFragment> create(
            Provider<MoviePresenter> presenterProvider,
            Provider<CustomDialog> adapterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new MovieFragmentMembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
    }

    /**
     * The order is presenter, then dialog, then layout manager. The presenter and dialog come from
     * get() immediately, while the layout manager provider is passed on without get().
     */
    @Override
    public void a(MovieFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        injectAdapter(instance, adapterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, d_2.a(layoutManagerProvider));
    }

    /**
     * Assigns MovieFragment.customDialog directly. The parameter name adapter does not match the
     * field it fills.
     */
    public static void injectAdapter(MovieFragment instance, CustomDialog adapter) {
        instance.customDialog = adapter;
    }

    /**
     * This field write needs MovieFragment.layoutManagerProvider to stay package-visible.
     */
    public static void injectLayoutManager(MovieFragment instance, e_2<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
