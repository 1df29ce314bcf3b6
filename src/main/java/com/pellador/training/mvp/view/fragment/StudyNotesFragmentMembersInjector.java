/*
 * Supplies a StudyNotesFragment with a NotePresenter and a deferred LinearLayoutManager. On
 * injectMembers the presenter is pulled from its Provider and passed to
 * BaseMvpFragmentInjector.injectPresenter. Then a caching Lazy over the layout-manager Provider is
 * written into the fragment through injectLayoutManager.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.NotePresenter;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class StudyNotesFragmentMembersInjector implements dagger.MembersInjector<StudyNotesFragment> {
    private final Provider<NotePresenter> provider;

    /**
     * Wrapped per injection rather than called, so no manager exists until the fragment asks for
     * one.
     */
    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public StudyNotesFragmentMembersInjector(Provider<NotePresenter> provider1,
                                             Provider<LinearLayoutManager> layoutManagerProvider1) {

        this.provider = provider1;

        this.layoutManagerProvider = layoutManagerProvider1;
    }

    public static dagger.MembersInjector<StudyNotesFragment> create(Provider<NotePresenter> provider1,
                                                   Provider<LinearLayoutManager> layoutManagerProvider1) {
        return new StudyNotesFragmentMembersInjector(provider1, layoutManagerProvider1);
    }

    @Override
    public void injectMembers(StudyNotesFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
        // DoubleCheck.lazy runs the provider at most once and hands back the same manager on later
        // get() calls. A separate Lazy per injection keeps each fragment's manager its own.
        injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    }

    /**
     * Static so the Lazy can be set without a presenter provider; it writes the fragment's field
     * directly.
     */
    public static void injectLayoutManager(StudyNotesFragment instance,
                                           dagger.Lazy<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
