/*
 * Wires the PaperPresenter for SeePaperActivity from one PaperModule. Cached PaperView and
 * LookupContract providers are inputs to a cached presenter provider. inject hands that presenter
 * to the activity via BaseActivityMembersInjector. As a result, the same component instance always
 * supplies the same presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.CartRepositoryFactory;
import com.pellador.training.di.factory.CartSourceFactory;
import com.pellador.training.di.factory.PaperApiFactory;
import com.pellador.training.di.factory.PaperModule;
import com.pellador.training.e.a.l2.contract.LookupContract;
import com.pellador.training.presenter.PaperPresenter;
import com.pellador.training.mvp.view.activity.SeePaperActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.PaperView;

import javax.inject.Provider;

public final class SeePaperComponentImpl implements SeePaperActivityComponent {
  /**
   * Supplies the PaperView, not a presenter. It is the view input of the presenter factory.
   */
  private Provider<PaperView> presenterProvider;

  private Provider<LookupContract> serviceProvider;

  private Provider<PaperPresenter> presenter;

  private SeePaperComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must come before the presenter factory, which is given both of these provider fields and
    // would receive null otherwise.
    this.presenterProvider =
        DoubleCheck.provider(CartSourceFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(PaperApiFactory.create(builder.module));
    // The cached wrapper builds the presenter on the first get() only and reuses it later.
    this.presenter =
        DoubleCheck.provider(
            CartRepositoryFactory.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(SeePaperActivity target) {
    injectSeePaperActivity(target);
  }

  private SeePaperActivity injectSeePaperActivity(SeePaperActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private PaperModule module;

    private Builder() {}

    public SeePaperActivityComponent build() {
      // Fails with an IllegalStateException naming PaperModule when no module has been set.
      if (module == null) {
        throw new IllegalStateException(PaperModule.class.getCanonicalName() + " must be set");
      }
      return new SeePaperComponentImpl(this);
    }

    public Builder setModule(PaperModule module) {
      // A null module throws NullPointerException at once. The last value set wins.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
