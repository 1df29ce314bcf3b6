/*
 * Gives a MultipleFragment its PracticePresenter3, built from a SettingsModule2 supplied through
 * the Builder. initialize makes the SettingsStoreFactory and SettingsGatewayFactory providers and
 * then passes both into ReportRepositoryFactory for the presenter. Each provider is wrapped in
 * DoubleCheck, so within one component the presenter and its inputs are created once and shared by
 * every fragment injected.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.di.module.ReportRepositoryFactory;
import com.pellador.training.di.module.SettingsGatewayFactory;
import com.pellador.training.di.module.SettingsModule2;
import com.pellador.training.di.module.SettingsStoreFactory;
import com.pellador.training.view.contract.CorrectionView;
import com.pellador.training.e.a.l2.contract.PairJoinContract;
import com.pellador.training.presenter.PracticePresenter3;
import com.pellador.training.mvp.view.fragment.MultipleFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleComponentImpl implements MultipleFragmentComponent {
  private Provider<CorrectionView> localDataSource;

  private Provider<PairJoinContract> remoteDataSource;

  private Provider<PracticePresenter3> presenter;

  private MultipleComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory captures localDataSource and remoteDataSource when it is created, so
   * those two assignments must come first or it would receive null.
   */
  private void initialize(final Builder builder) {

    this.localDataSource =
        DoubleCheck.provider(SettingsStoreFactory.create(builder.module));

    this.remoteDataSource =
        DoubleCheck.provider(SettingsGatewayFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(ReportRepositoryFactory.create(builder.module, localDataSource, remoteDataSource));
  }

  @Override
  public void inject(MultipleFragment destFragment) {
    injectFragment(destFragment);
  }

  private MultipleFragment injectFragment(MultipleFragment instance) {
    // presenter.get() triggers construction on the first inject only, and later calls return the
    // cached presenter.
    BaseMvpFragmentInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private SettingsModule2 module;

    private Builder() {}

    public MultipleFragmentComponent build() {
      // build refuses to run without a module and throws IllegalStateException naming
      // SettingsModule2.
      if (module == null) {
        throw new IllegalStateException(SettingsModule2.class.getCanonicalName() + " must be set");
      }
      return new MultipleComponentImpl(this);
    }

    public Builder setModule(SettingsModule2 module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
