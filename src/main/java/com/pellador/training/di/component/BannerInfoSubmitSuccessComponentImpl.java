/*
 * Gives BannerInfoSubmitSuccessActivity its presenter, built from a UserModule passed to the
 * Builder. The Builder must get a module before build; the constructor then runs initialize, which
 * wraps three module factories in DoubleCheck caching providers. inject later reads the presenter
 * from the last of them. Because each provider memoizes per component instance, every inject on
 * one component hands over the same presenter.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.ItemFactory;
import com.pellador.training.di.factory.ItemUseCaseFactory;
import com.pellador.training.di.factory.UserModule;
import com.pellador.training.di.factory.UserRemoteSourceFactory;
import com.pellador.training.e.a.l2.contract.EmptyContract;
import com.pellador.training.presenter.EmptyPresenter;
import com.pellador.training.mvp.view.activity.BannerInfoSubmitSuccessActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.ContentView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BannerInfoSubmitSuccessComponentImpl implements BannerInfoSubmitSuccessComponent {
  private Provider<ContentView> dataProvider;

  private Provider<EmptyContract> apiProvider;

  private Provider<EmptyPresenter> presenterProvider;

  private BannerInfoSubmitSuccessComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before presenterProvider because that factory takes this provider and apiProvider
    // as arguments; reordering would pass null fields into it.
    this.dataProvider =
        DoubleCheck.provider(ItemFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(UserRemoteSourceFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ItemUseCaseFactory.create(builder.module, dataProvider, apiProvider));
  }

  private BannerInfoSubmitSuccessActivity injectActivity(BannerInfoSubmitSuccessActivity instance) {

    // The first get builds the presenter through its factory; later calls return that cached
    // object.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(BannerInfoSubmitSuccessActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private UserModule module;

    private Builder() {}

    public Builder module(UserModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public BannerInfoSubmitSuccessComponent build() {
      // Catches a Builder whose module method was never called; module itself already rejects null
      // with a NullPointerException.
      if (module == null) {

        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      return new BannerInfoSubmitSuccessComponentImpl(this);
    }
  }
}
