package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.StudyPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.d_2;

import i.e_2;
import i.g_2;

import javax.inject.Provider;

/**
 * Keeps both providers as given. Nothing is checked until a() calls them, so a null one surfaces
 * only at injection.
 */
@SuppressWarnings("ALL")
public final class CoursewareClassFragmentMembersInjector implements g_2<CoursewareClassFragment> {

    private final Provider<StudyPresenter> presenterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public CoursewareClassFragmentMembersInjector(
            Provider<StudyPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static g_2<CoursewareClassFragment> create(
            Provider<StudyPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new CoursewareClassFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    /**
     * Fetches the StudyPresenter before touching the layout manager. get() runs each time, so
     * every injected fragment receives whatever the provider returns then.
     */
    @Override
    public void a(CoursewareClassFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, d_2.a(layoutManagerProvider));
    }

    /**
     * This is a direct field write, so the fragment's layoutManagerProvider cannot become private
     * without breaking this method.
     */
    public static void injectLayoutManager(CoursewareClassFragment instance, e_2<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
