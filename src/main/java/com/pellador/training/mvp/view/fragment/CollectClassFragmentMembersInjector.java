/*
 * Supplies a CollectClassFragment with a CourseCollectPresenter and a deferred
 * LinearLayoutManager. injectMembers pulls the presenter at once and hands it to
 * BaseMvpFragmentInjector.injectPresenter. It then wraps the layout-manager provider in a caching
 * Lazy and stores it through injectLayoutManager.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.CourseCollectPresenter;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CollectClassFragmentMembersInjector implements dagger.MembersInjector<CollectClassFragment> {
    private final Provider<CourseCollectPresenter> provider;

    /**
     * Kept as a plain provider; it is only asked for a manager through the Lazy built in
     * injectMembers.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public CollectClassFragmentMembersInjector(Provider<CourseCollectPresenter> provider1,
                                               Provider<LinearLayoutManager> layoutManagerProvider1) {

        this.provider = provider1;

        this.layoutManagerProvider = layoutManagerProvider1;
    }

    public static dagger.MembersInjector<CollectClassFragment> create(Provider<CourseCollectPresenter> provider1,
                                                     Provider<LinearLayoutManager> layoutManagerProvider1) {
        return new CollectClassFragmentMembersInjector(provider1, layoutManagerProvider1);
    }

    @Override
    public void injectMembers(CollectClassFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
        // DoubleCheck.lazy delays the provider call until the fragment first calls get() and
        // returns that same manager afterwards. A new Lazy is built per injection, so two
        // fragments do not share one cache.
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Assigns the field directly, so the fragment's layoutManagerProvider must stay reachable from
     * this package.
     */
    public static void injectLayoutManager(CollectClassFragment instance,
                                           dagger.Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
