/*
 * Assembles what a LevelExamFragment needs from a CourseModule supplied through the nested
 * Builder. initialize creates a provider for each of the two source fields, then feeds both into
 * ProfileRepositoryFactory to make the LevelExamPresenter provider. inject passes that presenter
 * to the fragment through BaseMvpFragmentInjector. Every provider is wrapped in DoubleCheck, so
 * its object is created once per component and then reused.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.di.module.CourseModule;
import com.pellador.training.di.module.ProfileLocalSourceFactory;
import com.pellador.training.di.module.ProfileRemoteSourceFactory;
import com.pellador.training.di.module.ProfileRepositoryFactory;
import com.pellador.training.view.contract.LevelExamView;
import com.pellador.training.e.a.l2.contract.GatherContract;
import com.pellador.training.presenter.LevelExamPresenter;
import com.pellador.training.mvp.view.fragment.LevelExamFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LevelExamComponentImpl implements LevelExamFragmentComponent {
  private Provider<LevelExamView> localDataSource;

  private Provider<GatherContract> remoteDataSource;

  private Provider<LevelExamPresenter> presenter;

  private LevelExamComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments run top to bottom because the presenter factory receives the current
   * localDataSource and remoteDataSource values. Moving it up would pass null.
   */
  private void initialize(final Builder builder) {

    this.localDataSource =
        DoubleCheck.provider(ProfileLocalSourceFactory.create(builder.module));

    this.remoteDataSource =
        DoubleCheck.provider(ProfileRemoteSourceFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(ProfileRepositoryFactory.create(builder.module, localDataSource, remoteDataSource));
  }

  @Override
  public void inject(LevelExamFragment destFragment) {
    injectFragment(destFragment);
  }

  private LevelExamFragment injectFragment(LevelExamFragment instance) {
    // Calling get here rather than in initialize delays building the presenter until the first
    // fragment is injected.
    BaseMvpFragmentInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private CourseModule module;

    private Builder() {}

    public LevelExamFragmentComponent build() {
      // A Builder fresh from builder() holds a null module, so build throws IllegalStateException
      // naming CourseModule unless setModule ran first.
      if (module == null) {
        throw new IllegalStateException(CourseModule.class.getCanonicalName() + " must be set");
      }
      return new LevelExamComponentImpl(this);
    }

    public Builder setModule(CourseModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
