/*
 * Builds the CaseAnalysisComponent. The Builder takes a required ChatModule, the constructor wires
 * three memoizing providers from it, and inject hands the fragment its presenter. The presenter
 * provider depends on the view and remote-source providers, so one component supplies one
 * PracticeAnalysisPresenter. That presenter is built on the first inject and reused for every
 * later fragment the same component injects.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.e.a.l2.contract.PairWriteContract;
import com.pellador.training.presenter.PracticeAnalysisPresenter;
import com.pellador.training.view.contract.PracticeQuestionAltView;
import com.pellador.training.di.module.ChatLocalSourceFactory;
import com.pellador.training.di.module.ChatModule;
import com.pellador.training.di.module.ChatPresenterFactory;
import com.pellador.training.di.module.ChatRemoteSourceFactory;
import com.pellador.training.mvp.view.fragment.CaseAnalysisFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class CaseAnalysisComponentImpl implements CaseAnalysisComponent {
  private Provider<PairWriteContract> remoteSourceProvider;

  private Provider<PracticeQuestionAltView> viewProvider;

  private Provider<PracticeAnalysisPresenter> presenterProvider;

  private CaseAnalysisComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: viewProvider and remoteSourceProvider are passed by reference into the
   * presenter factory, so assigning presenterProvider first would hand it null providers.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(ChatLocalSourceFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(ChatRemoteSourceFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ChatPresenterFactory.create(builder.module, viewProvider, remoteSourceProvider));
  }

  @Override
  public void inject(CaseAnalysisFragment fragment) {
    injectFragment(fragment);
  }

  private CaseAnalysisFragment injectFragment(CaseAnalysisFragment instance) {
    // The first get builds and caches the presenter, and a second inject on this component
    // receives that same instance.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ChatModule module;

    private Builder() {}

    public CaseAnalysisComponent build() {
      if (module == null) {
        throw new IllegalStateException(ChatModule.class.getCanonicalName() + " must be set");
      }
      return new CaseAnalysisComponentImpl(this);
    }

    public Builder setModule(ChatModule module) {
      // checkNotNull throws a NullPointerException on null, so build's null check fires only when
      // this setter was never called; a repeat call replaces the earlier module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
