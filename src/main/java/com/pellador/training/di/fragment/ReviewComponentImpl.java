/*
 * Injects a ReviewFragment with a ReviewHomePresenter. The required SettingsScreenModule feeds
 * three DoubleCheck providers, and the ReviewView and TrackContract providers are handed to the
 * presenter factory. Each value is created at most once per component, and the presenter is
 * created when inject first requests it.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.e.a.l2.contract.TrackContract;
import com.pellador.training.presenter.ReviewHomePresenter;
import com.pellador.training.view.contract.ReviewView;
import com.pellador.training.di.module.CacheGatewayFactory;
import com.pellador.training.di.module.CachePresenterFactory;
import com.pellador.training.di.module.CacheStoreFactory;
import com.pellador.training.di.module.SettingsScreenModule;
import com.pellador.training.mvp.view.fragment.ReviewFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class ReviewComponentImpl implements ReviewComponent {
  private Provider<TrackContract> remoteSourceProvider;

  private Provider<ReviewView> viewProvider;

  private Provider<ReviewHomePresenter> presenterProvider;

  private ReviewComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows the dependencies: the presenter factory receives the two providers
   * above, so they must be non-null when it is created.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(CacheStoreFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(CacheGatewayFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(CachePresenterFactory.create(builder.module, viewProvider, remoteSourceProvider));
  }

  @Override
  public void inject(ReviewFragment fragment) {
    injectFragment(fragment);
  }

  private ReviewFragment injectFragment(ReviewFragment instance) {
    // Only the presenter is injected, and a second fragment injected by the same component gets
    // the same presenter object.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingsScreenModule module;

    private Builder() {}

    public ReviewComponent build() {
      if (module == null) {
        throw new IllegalStateException(SettingsScreenModule.class.getCanonicalName() + " must be set");
      }
      return new ReviewComponentImpl(this);
    }

    /**
     * Null fails fast with a NullPointerException; skipping the call fails later in build with an
     * IllegalStateException.
     */
    public Builder settingsScreenModule(SettingsScreenModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
