/*
 * Gives a TrueFalseFragment an ExamPresenter, which ServicePresenterFactory builds from the
 * required DialogModule and two cached providers for PracticeCorrectionView and
 * PairVerifyContract. Each build call creates a fresh component with fresh providers. Fragments
 * therefore share a presenter only when they are injected through the same component.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.e.a.l2.contract.PairVerifyContract;
import com.pellador.training.presenter.ExamPresenter;
import com.pellador.training.view.contract.PracticeCorrectionView;
import com.pellador.training.di.module.DialogModule;
import com.pellador.training.di.module.ServiceModelFactory;
import com.pellador.training.di.module.ServicePresenterFactory;
import com.pellador.training.di.module.ServiceViewFactory;
import com.pellador.training.mvp.view.fragment.TrueFalseFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class TrueFalseComponentImpl implements TrueFalseComponent {
  private Provider<PairVerifyContract> remoteSourceProvider;

  private Provider<PracticeCorrectionView> viewProvider;

  private Provider<ExamPresenter> presenterProvider;

  private TrueFalseComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two input providers are set first because the presenter factory is handed their references
   * at this point.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(ServiceViewFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(ServiceModelFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ServicePresenterFactory.create(builder.module, viewProvider, remoteSourceProvider));
  }

  @Override
  public void inject(TrueFalseFragment fragment) {
    injectFragment(fragment);
  }

  private TrueFalseFragment injectFragment(TrueFalseFragment instance) {
    // The presenter is created on the first inject and then cached by DoubleCheck.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private DialogModule module;

    private Builder() {}

    /**
     * A DialogModule that was never set makes build throw an IllegalStateException whose message
     * carries the module's canonical name.
     */
    public TrueFalseComponent build() {
      if (module == null) {
        throw new IllegalStateException(DialogModule.class.getCanonicalName() + " must be set");
      }
      return new TrueFalseComponentImpl(this);
    }

    /**
     * Null fails immediately with a NullPointerException.
     */
    public Builder dialogModule(DialogModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
