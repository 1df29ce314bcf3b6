/*
 * Gives OrderListActivity an OrderListPresenter built from an OrderListModule. initialize, run
 * once from the constructor, wraps an OrderView factory and a CredentialApi factory in
 * DoubleCheck, then builds the presenter provider on top of those two. inject reads the presenter
 * provider, so the presenter is built on first injection and reused for later ones on the same
 * component.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.OrderSourceFactory;
import com.pellador.training.di.factory.OrderRepositoryFactory;
import com.pellador.training.di.factory.OrderListModule;
import com.pellador.training.di.factory.CredentialApiFactory;
import com.pellador.training.e.a.l2.contract.CredentialApi;
import com.pellador.training.presenter.OrderListPresenter;
import com.pellador.training.mvp.view.activity.OrderListActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.OrderView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderListComponentImpl implements OrderListComponent {
  private Provider<OrderView> dataProvider;

  private Provider<CredentialApi> apiProvider;

  private Provider<OrderListPresenter> presenterProvider;

  private OrderListComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must precede presenterProvider, whose OrderRepositoryFactory.create call receives this
    // provider and apiProvider as arguments.
    this.dataProvider =
        DoubleCheck.provider(OrderSourceFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(CredentialApiFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(OrderRepositoryFactory.create(builder.module, dataProvider, apiProvider));
  }

  private OrderListActivity injectActivity(OrderListActivity instance) {

    // Repeated calls return the cached presenter, not a fresh one.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderListActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private OrderListModule module;

    private Builder() {}

    public OrderListComponent build() {
      // Throws IllegalStateException when module was never supplied; a null module is already
      // rejected by module with NullPointerException.
      if (module == null) {

        throw new IllegalStateException(OrderListModule.class.getCanonicalName() + " must be set");
      }
      return new OrderListComponentImpl(this);
    }

    public Builder module(OrderListModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
