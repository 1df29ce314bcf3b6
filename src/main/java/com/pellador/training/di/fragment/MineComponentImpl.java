/*
 * Supplies a MineFragment with its MinePresenter, built from a SettingsModule. The Builder must
 * receive the module before build. initialize creates ConfigFactory and DataSourceFactory
 * providers and passes both to CourseDataFactory for the presenter. DoubleCheck caches each
 * provider's first result, so all fragments injected through one MineComponentImpl share one
 * presenter.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.di.module.SettingsModule;
import com.pellador.training.di.module.ConfigFactory;
import com.pellador.training.di.module.CourseDataFactory;
import com.pellador.training.di.module.DataSourceFactory;
import com.pellador.training.view.contract.MineView;
import com.pellador.training.e.a.l2.contract.SummaryContract;
import com.pellador.training.presenter.MinePresenter;
import com.pellador.training.mvp.view.fragment.MineFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineComponentImpl implements MineFragmentComponent {
  private Provider<MineView> localDataSource;

  private Provider<SummaryContract> remoteDataSource;

  private Provider<MinePresenter> presenter;

  private MineComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * CourseDataFactory.create is handed localDataSource and remoteDataSource as they stand at that
   * call, so both must be assigned above it.
   */
  private void initialize(final Builder builder) {

    this.localDataSource =
        DoubleCheck.provider(ConfigFactory.create(builder.module));

    this.remoteDataSource =
        DoubleCheck.provider(DataSourceFactory.create(builder.module));

    this.presenter =
        DoubleCheck.provider(CourseDataFactory.create(builder.module, localDataSource, remoteDataSource));
  }

  @Override
  public void inject(MineFragment destFragment) {
    injectFragment(destFragment);
  }

  private MineFragment injectFragment(MineFragment instance) {
    // The presenter is created lazily on the first inject and reused after that.
    BaseMvpFragmentInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private SettingsModule module;

    private Builder() {}

    public MineFragmentComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingsModule.class.getCanonicalName() + " must be set");
      }
      return new MineComponentImpl(this);
    }

    /**
     * Null is refused here by Preconditions.checkNotNull. A missing call is caught by build's
     * IllegalStateException.
     */
    public Builder setModule(SettingsModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
