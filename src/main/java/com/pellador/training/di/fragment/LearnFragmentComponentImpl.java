/*
 * Implements LearnFragmentComponent by building a LearnFragment's presenter and
 * LinearLayoutManager from one GridScreenModule. Callers obtain a builder, set the module, call
 * build, and then call inject for each fragment. initialize wires five cached providers: view and
 * AcquireContract providers feed the presenter, and a Context provider feeds the layout manager.
 * During injection the presenter is created immediately, while the layout manager stays behind a
 * Lazy until the fragment requests it.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.view.contract.LearnView;
import com.pellador.training.e.a.l2.contract.AcquireContract;
import com.pellador.training.presenter.LearnPresenter;
import com.pellador.training.di.module.GridContextFactory;
import com.pellador.training.di.module.GridModelFactory;
import com.pellador.training.di.module.GridScreenModule;
import com.pellador.training.di.module.LessonLayoutManagerFactory;
import com.pellador.training.di.module.LessonPresenterFactory;
import com.pellador.training.di.module.LessonStoreFactory;
import com.pellador.training.mvp.view.fragment.LearnFragment;
import com.pellador.training.mvp.view.fragment.LearnFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnFragmentComponentImpl implements LearnFragmentComponent {
  private Provider<LearnView> remoteDataProvider;

  private Provider<AcquireContract> remoteSourceProvider;

  private Provider<LearnPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private LearnFragmentComponentImpl(LearnFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static LearnFragmentComponentBuilder builder() {
    return new LearnFragmentComponentBuilder();
  }

  private void initialize(final LearnFragmentComponentBuilder builder) {
    // The DoubleCheck wrapper makes the first created view the one every later get returns.
    this.remoteDataProvider = DoubleCheck.provider(LessonStoreFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(GridModelFactory.create(builder.module));

    // Both inputs must already be assigned. The factory captures these provider references now, so
    // reordering would pass null.
    this.presenterProvider =
        DoubleCheck.provider(
            LessonPresenterFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));

    this.contextProvider = DoubleCheck.provider(GridContextFactory.create(builder.module));

    // This follows the same ordering rule, because contextProvider is read at this point.
    this.layoutManagerProvider =
        DoubleCheck.provider(LessonLayoutManagerFactory.create(builder.module, contextProvider));
  }

  private LearnFragment injectFragment(LearnFragment instance) {
    // This get builds the presenter on the first injection and returns the cached object
    // afterwards.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy defers creating the layout manager and its Context until the first get.
    // Later calls return that same manager.
    LearnFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  @Override
  public void inject(LearnFragment fragment) {
    injectFragment(fragment);
  }

  public static final class LearnFragmentComponentBuilder {
    private GridScreenModule module;

    private LearnFragmentComponentBuilder() {}

    public LearnFragmentComponent build() {
      // build rejects a builder whose GridScreenModule was never set, throwing an
      // IllegalStateException.
      if (module == null) {
        throw new IllegalStateException(
            GridScreenModule.class.getCanonicalName() + " must be set");
      }
      return new LearnFragmentComponentImpl(this);
    }

    public LearnFragmentComponentBuilder setModule(GridScreenModule module) {
      // A null module is refused at once with a NullPointerException. A second call overwrites the
      // first.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
