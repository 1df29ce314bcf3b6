/*
 * Injects a PracticesFragment with a PracticePresenter whose factory receives the DetailModule
 * plus cached PracticeView and RequestContract providers. The Builder must be given a DetailModule
 * before build. Each build yields a component with its own providers, so fragments share a
 * presenter only when they use the same component instance.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.e.a.l2.contract.RequestContract;
import com.pellador.training.presenter.PracticePresenter;
import com.pellador.training.view.contract.PracticeView;
import com.pellador.training.di.module.ConfigRepositoryFactory;
import com.pellador.training.di.module.ConfigSourceFactory;
import com.pellador.training.di.module.ConfigUseCaseFactory;
import com.pellador.training.di.module.DetailModule;
import com.pellador.training.mvp.view.fragment.PracticesFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class PracticesComponentImpl implements PracticesComponent {
  private Provider<RequestContract> remoteSourceProvider;

  private Provider<PracticeView> viewProvider;

  private Provider<PracticePresenter> presenterProvider;

  private PracticesComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * viewProvider and remoteSourceProvider are assigned before presenterProvider because the
   * presenter factory keeps these provider references; reversing the order would pass null.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(ConfigRepositoryFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(ConfigSourceFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ConfigUseCaseFactory.create(builder.module, viewProvider, remoteSourceProvider));
  }

  @Override
  public void inject(PracticesFragment fragment) {
    injectFragment(fragment);
  }

  private PracticesFragment injectFragment(PracticesFragment instance) {
    // presenterProvider.get builds the presenter on the first inject only, and later injects reuse
    // it.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DetailModule module;

    private Builder() {}

    public PracticesComponent build() {
      if (module == null) {
        throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
      }
      return new PracticesComponentImpl(this);
    }

    /**
     * Null is rejected on the spot with a NullPointerException, while a module that was never set
     * is caught by build.
     */
    public Builder setModule(DetailModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
