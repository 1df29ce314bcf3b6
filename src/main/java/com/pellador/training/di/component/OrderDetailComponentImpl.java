/*
 * Supplies OrderDetailActivity with an OrderPresenter built from an OrderDetailModule. The Builder
 * stores the module, and the constructor calls initialize, which creates three caching providers:
 * one for OrderDetailView, one for PracticeApi and one for the presenter, which depends on both.
 * inject fetches the presenter from its provider and passes it to the base-activity injector.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.module.factory.OrderDetailModule;
import com.pellador.training.di.module.factory.OrderDetailViewFactory;
import com.pellador.training.di.module.factory.PracticeApiFactory;
import com.pellador.training.di.factory.OrderPresenterFactory;
import com.pellador.training.e.a.l2.contract.PracticeApi;
import com.pellador.training.presenter.OrderPresenter;
import com.pellador.training.mvp.view.activity.OrderDetailActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.OrderDetailView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailComponentImpl implements OrderDetailComponent {
  private Provider<OrderDetailView> dataProvider;

  private Provider<PracticeApi> apiProvider;

  private Provider<OrderPresenter> presenterProvider;

  private OrderDetailComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned before presenterProvider because OrderPresenterFactory.create captures this
    // provider and apiProvider; assigning them later would capture null.
    this.dataProvider =
        DoubleCheck.provider(OrderDetailViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(PracticeApiFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(OrderPresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private OrderDetailActivity injectActivity(OrderDetailActivity instance) {

    // The presenter is made on the first get and memoized, so repeated inject calls on one
    // component reuse it.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OrderDetailActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private OrderDetailModule module;

    private Builder() {}

    public OrderDetailComponent build() {
      // Without a module no provider could be created, so build stops here with
      // IllegalStateException.
      if (module == null) {

        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      return new OrderDetailComponentImpl(this);
    }

    public Builder module(OrderDetailModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
