/*
 * Builds the graph behind a StudyNotesFragment from one required MainModule. A NotePresenter is
 * produced from cached NoteView and ProfileApi providers, and a LinearLayoutManager from a cached
 * Context provider; DoubleCheck limits each value to one instance per component. inject assigns
 * the presenter eagerly and hands over the layout manager as a Lazy, so the manager is constructed
 * only when the fragment first needs it.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.e.a.l2.contract.ProfileApi;
import com.pellador.training.presenter.NotePresenter;
import com.pellador.training.view.contract.NoteView;
import com.pellador.training.di.module.DetailUseCaseFactory;
import com.pellador.training.di.module.MainContextFactory;
import com.pellador.training.di.module.MainDataFactory;
import com.pellador.training.di.module.MainModule;
import com.pellador.training.di.module.MainRepositoryFactory;
import com.pellador.training.di.module.ListLayoutManagerFactory2;
import com.pellador.training.mvp.view.fragment.StudyNotesFragment;
import com.pellador.training.mvp.view.fragment.StudyNotesFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class StudyNotesComponentImpl implements StudyNotesComponent {
  private Provider<ProfileApi> remoteSourceProvider;

  private Provider<NoteView> viewProvider;

  private Provider<NotePresenter> presenterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<Context> contextProvider;

  private StudyNotesComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * presenterProvider and layoutManagerProvider are assigned after the providers they consume;
   * swapping any pair would pass null into DetailUseCaseFactory or ListLayoutManagerFactory2.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(MainRepositoryFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(MainDataFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(DetailUseCaseFactory.create(builder.module, viewProvider, remoteSourceProvider));

    this.contextProvider =
        DoubleCheck.provider(MainContextFactory.create(builder.module));

    this.layoutManagerProvider =
        DoubleCheck.provider(ListLayoutManagerFactory2.create(builder.module, contextProvider));
  }

  @Override
  public void inject(StudyNotesFragment fragment) {
    injectFragment(fragment);
  }

  private StudyNotesFragment injectFragment(StudyNotesFragment instance) {
    // The first call builds and caches the NotePresenter, and later injects on this component
    // receive the same instance.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // Wrapping the cached provider keeps one LinearLayoutManager per component even if several
    // fragments call get.
    StudyNotesFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  public static final class Builder {
    private MainModule module;

    private Builder() {}

    /**
     * Throws when mainModule was skipped, because MainModule has no default.
     */
    public StudyNotesComponent build() {
      if (module == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      return new StudyNotesComponentImpl(this);
    }

    /**
     * checkNotNull throws on null, and leaving this uncalled triggers build's
     * IllegalStateException.
     */
    public Builder mainModule(MainModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
