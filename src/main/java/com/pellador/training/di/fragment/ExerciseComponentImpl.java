/*
 * Builds the object graph behind ExerciseComponent. The Builder collects an OrderModule, the
 * constructor turns it into three providers, and inject hands the resulting presenter to a
 * MyStudyNoteFragment. The presenter factory takes the two source providers as inputs, so they
 * have to exist before it is created. Each provider is wrapped in DoubleCheck, so one component
 * instance gives the same objects to every fragment it injects.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.di.module.OrderLocalSourceFactory;
import com.pellador.training.di.module.OrderModule;
import com.pellador.training.di.module.OrderRemoteSourceFactory;
import com.pellador.training.di.module.UseCaseFactory;
import com.pellador.training.view.contract.PlainView;
import com.pellador.training.e.a.l2.contract.PlainContract;
import com.pellador.training.presenter.ResourcePresenter;
import com.pellador.training.mvp.view.fragment.MyStudyNoteFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExerciseComponentImpl implements ExerciseComponent {
  private Provider<PlainView> localDataSource;

  private Provider<PlainContract> remoteDataSource;

  private Provider<ResourcePresenter> presenter;

  private ExerciseComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. localDataSource and remoteDataSource are passed by value into
   * UseCaseFactory.create, so assigning presenter first would give it null providers.
   */
  private void initialize(final Builder builder) {

    this.localDataSource =
        DoubleCheck.provider(OrderLocalSourceFactory.create(builder.module));

    this.remoteDataSource =
        DoubleCheck.provider(OrderRemoteSourceFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(UseCaseFactory.create(builder.module, localDataSource, remoteDataSource));
  }

  @Override
  public void inject(MyStudyNoteFragment destFragment) {
    injectFragment(destFragment);
  }

  private MyStudyNoteFragment injectFragment(MyStudyNoteFragment instance) {
    // presenter.get() builds the presenter only on first use. A second fragment injected through
    // the same component receives that same instance.
    BaseMvpFragmentInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private OrderModule module;

    private Builder() {}

    public ExerciseComponent build() {
      // module has no default value. Calling build without setModule fails here with
      // IllegalStateException instead of later inside a factory.
      if (module == null) {
        throw new IllegalStateException(OrderModule.class.getCanonicalName() + " must be set");
      }
      return new ExerciseComponentImpl(this);
    }

    public Builder setModule(OrderModule module) {
      // Preconditions.checkNotNull rejects a null module at once, so build's null check only
      // catches a setModule that was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
