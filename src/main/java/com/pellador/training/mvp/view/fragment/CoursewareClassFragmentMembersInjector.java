/*
 * Fills a CoursewareClassFragment's dependencies through Dagger's MembersInjector contract. On
 * each injectMembers call a StudyPresenter is fetched at once and set via
 * BaseMvpFragmentInjector.injectPresenter, while the LinearLayoutManager arrives only as a Lazy
 * stored in layoutManagerProvider. create and the constructor just capture the two providers.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.StudyPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CoursewareClassFragmentMembersInjector implements MembersInjector<CoursewareClassFragment> {

    /**
     * get() is called during injection itself, so a failure building the presenter surfaces in
     * injectMembers, before the layout manager field is set.
     */
    private final Provider<StudyPresenter> presenterProvider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public CoursewareClassFragmentMembersInjector(
            Provider<StudyPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<CoursewareClassFragment> create(
            Provider<StudyPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new CoursewareClassFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(CoursewareClassFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Plain field write; a second call replaces the stored Lazy, and nothing here rejects null.
     */
    public static void injectLayoutManager(CoursewareClassFragment instance, Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
