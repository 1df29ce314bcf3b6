/*
 * Provides a ShortAnswerFragment with an ExamPresenter3 built from a ProfileModule. initialize
 * wires an ExamPracticeView provider and a PairBindContract provider into the presenter factory,
 * and DoubleCheck wraps each so values are cached per component. The Builder requires
 * profileModule before build. inject fetches the presenter on each call, and every call after the
 * first reuses the cached one.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.e.a.l2.contract.PairBindContract;
import com.pellador.training.presenter.ExamPresenter3;
import com.pellador.training.view.contract.ExamPracticeView;
import com.pellador.training.di.module.FeedLocalSourceFactory;
import com.pellador.training.di.module.FeedRemoteSourceFactory;
import com.pellador.training.di.module.FeedRepositoryFactory;
import com.pellador.training.di.module.ProfileModule;
import com.pellador.training.mvp.view.fragment.ShortAnswerFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ShortAnswerComponentImpl implements ShortAnswerComponent {
  private Provider<PairBindContract> remoteSourceProvider;

  private Provider<ExamPracticeView> viewProvider;

  private Provider<ExamPresenter3> presenterProvider;

  private ShortAnswerComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both input providers must exist before FeedRepositoryFactory.create receives them, which is
   * why presenterProvider is assigned last.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(FeedLocalSourceFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(FeedRemoteSourceFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(FeedRepositoryFactory.create(builder.module, viewProvider, remoteSourceProvider));
  }

  @Override
  public void inject(ShortAnswerFragment fragment) {
    injectFragment(fragment);
  }

  private ShortAnswerFragment injectFragment(ShortAnswerFragment instance) {
    // For example, injecting two ShortAnswerFragment instances with one component leaves both
    // holding the same ExamPresenter3.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfileModule module;

    private Builder() {}

    /**
     * ProfileModule has no default, so a builder without profileModule fails here.
     */
    public ShortAnswerComponent build() {
      if (module == null) {
        throw new IllegalStateException(ProfileModule.class.getCanonicalName() + " must be set");
      }
      return new ShortAnswerComponentImpl(this);
    }

    /**
     * Rejects null at once through checkNotNull, and a later call overwrites the earlier module.
     */
    public Builder profileModule(ProfileModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
