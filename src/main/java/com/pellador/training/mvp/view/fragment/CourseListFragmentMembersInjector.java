/*
 * Fills a CourseListFragment's dependencies through Dagger's MembersInjector contract.
 * injectMembers resolves a CourseDetailPresenter immediately and passes it to
 * BaseMvpFragmentInjector.injectPresenter, then stores a Lazy over the LinearLayoutManager
 * provider in the fragment. Both providers are fixed at construction, so one injector can fill
 * many fragments.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.presenter.CourseDetailPresenter;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;

import dagger.Lazy;
import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CourseListFragmentMembersInjector implements MembersInjector<CourseListFragment> {

    private final Provider<CourseDetailPresenter> presenterProvider;

    /**
     * A fresh DoubleCheck Lazy wraps this provider on each injection. The provider runs only on
     * that Lazy's first get(), and later get() calls return the cached object.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public CourseListFragmentMembersInjector(
            Provider<CourseDetailPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
    }

    public static MembersInjector<CourseListFragment> create(
            Provider<CourseDetailPresenter> presenterProvider,
            Provider<LinearLayoutManager> layoutManagerProvider) {
        return new CourseListFragmentMembersInjector(presenterProvider, layoutManagerProvider);
    }

    @Override
    public void injectMembers(CourseListFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
        // the layout manager is handed over lazily
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Overwrites the fragment's layoutManagerProvider field with no checks; being static, it needs
     * no injector instance.
     */
    public static void injectLayoutManager(
            CourseListFragment instance,
            Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
