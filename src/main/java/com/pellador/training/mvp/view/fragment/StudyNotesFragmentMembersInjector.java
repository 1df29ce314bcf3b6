package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.NotePresenter;

import dagger.internal.d_2;

import javax.inject.Provider;

/**
 * Injects StudyNotesFragment with a NotePresenter and with its layout manager provider field.
 */
public final class StudyNotesFragmentMembersInjector implements i.g_2<StudyNotesFragment> {
    private final Provider<NotePresenter> provider;

    private final Provider<LinearLayoutManager> layoutManagerProvider;

    public StudyNotesFragmentMembersInjector(Provider<NotePresenter> provider1,
                                             Provider<LinearLayoutManager> layoutManagerProvider1) {

        this.provider = provider1;

        this.layoutManagerProvider = layoutManagerProvider1;
    }

    public static i.g_2<StudyNotesFragment> create(Provider<NotePresenter> provider1,
                                                   Provider<LinearLayoutManager> layoutManagerProvider1) {
        return new StudyNotesFragmentMembersInjector(provider1, layoutManagerProvider1);
    }

    @Override
    public void a(StudyNotesFragment instance) {
        BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
        injectLayoutManager(instance, d_2.a(layoutManagerProvider));
    }

    /**
     * Writes the field directly, so the field must stay visible within this package and not become
     * private.
     */
    public static void injectLayoutManager(StudyNotesFragment instance,
                                           i.e_2<LinearLayoutManager> layoutManagerProvider) {
        instance.layoutManagerProvider = layoutManagerProvider;
    }
}
