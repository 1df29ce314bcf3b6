/*
 * Assembles the StorePresenter for InternalFillInActivity from one ItemModule. Two cached
 * providers, one for the StoreView and one for the StatusFormContract, feed a third cached
 * provider for the presenter. inject places that presenter into the activity through
 * BaseActivityMembersInjector. Every injection from the same component instance therefore shares
 * one presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.ProvideItemServiceFactory;
import com.pellador.training.di.factory.ProvideItemModelFactory;
import com.pellador.training.di.factory.ItemModule;
import com.pellador.training.di.factory.OrderRepositoryFactory2;
import com.pellador.training.e.a.l2.contract.StatusFormContract;
import com.pellador.training.presenter.StorePresenter;
import com.pellador.training.mvp.view.activity.InternalFillInActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.StoreView;

import javax.inject.Provider;

public final class InternalFillInComponentImpl implements InternalFillInComponent {
  /**
   * Holds the StoreView source, not a presenter. It is passed into the presenter factory together
   * with the service provider.
   */
  private Provider<StoreView> presenterProvider;

  private Provider<StatusFormContract> serviceProvider;

  private Provider<StorePresenter> presenter;

  private InternalFillInComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view and service providers must exist before the presenter factory is created, because
    // it is given these two fields directly.
    this.presenterProvider =
        DoubleCheck.provider(ProvideItemModelFactory.create(builder.module));
    this.serviceProvider =
        DoubleCheck.provider(ProvideItemServiceFactory.create(builder.module));
    // The cached wrapper asks the factory for a presenter only on the first get(). Later
    // injections reuse that instance.
    this.presenter =
        DoubleCheck.provider(
            OrderRepositoryFactory2.create(
                builder.module, presenterProvider, serviceProvider));
  }

  @Override
  public void inject(InternalFillInActivity target) {
    injectInternalFillInActivity(target);
  }

  private InternalFillInActivity injectInternalFillInActivity(InternalFillInActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenter.get());
    return instance;
  }

  public static final class Builder {
    private ItemModule module;

    private Builder() {}

    public InternalFillInComponent build() {
      // Building without a module fails here with an IllegalStateException that names ItemModule.
      if (module == null) {
        throw new IllegalStateException(ItemModule.class.getCanonicalName() + " must be set");
      }
      return new InternalFillInComponentImpl(this);
    }

    public Builder setModule(ItemModule module) {
      // A null module throws NullPointerException immediately. The last module set is the one
      // build uses.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
