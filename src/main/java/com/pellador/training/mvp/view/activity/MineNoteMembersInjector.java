package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.NoteListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter of MineNoteActivity. Its presenter type is NoteListPresenter.
 */
public final class MineNoteMembersInjector implements MembersInjector<MineNoteActivity> {
  private final Provider<NoteListPresenter> presenterProvider;

  public MineNoteMembersInjector(Provider<NoteListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineNoteActivity> create(
      Provider<NoteListPresenter> presenterProvider) {
    return new MineNoteMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MineNoteActivity instance) {
    // Calls get() once per injection. The provider's scope decides whether activities share one
    // presenter.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
