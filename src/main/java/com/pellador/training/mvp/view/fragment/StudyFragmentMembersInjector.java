/*
 * Supplies a StudyFragment with a StudyPresenter3 and a deferred LinearLayoutManager.
 * injectMembers fetches the presenter at once for BaseMvpFragmentInjector.injectPresenter. It then
 * installs a caching Lazy over the layout-manager provider through injectLayoutManager.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.StudyPresenter3;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StudyFragmentMembersInjector implements dagger.MembersInjector<StudyFragment> {
    private final Provider<StudyPresenter3> provider;

    /**
     * Only reached through the Lazy created in injectMembers, never read directly by the fragment.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public StudyFragmentMembersInjector(Provider<StudyPresenter3> provider1,
                                        Provider<LinearLayoutManager> layoutManagerProvider1) {

        this.provider = provider1;

        this.layoutManagerProvider = layoutManagerProvider1;
    }

    public static dagger.MembersInjector<StudyFragment> create(Provider<StudyPresenter3> provider1,
                                              Provider<LinearLayoutManager> layoutManagerProvider1) {
        return new StudyFragmentMembersInjector(provider1, layoutManagerProvider1);
    }

    @Override
    public void injectMembers(StudyFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
        // DoubleCheck.lazy postpones creating the manager until the fragment's first get() and
        // caches it. Each injection builds its own Lazy, so fragments keep separate managers.
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Sets the fragment's package-visible field directly; that field must not be private for this
     * to compile.
     */
    public static void injectLayoutManager(StudyFragment instance,
                                           dagger.Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
