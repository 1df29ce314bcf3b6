/*
 * Gives PayActivity a PaymentPresenter2 built from an OrderPayModule. After build checks the
 * module, initialize sets up OrderPayView, PairEditContract and presenter providers, each wrapped
 * in DoubleCheck so it produces one object per component. The presenter provider is built from the
 * other two, and inject passes its cached result to the base-activity injector.
 */
package com.pellador.training.di.component;

import com.pellador.training.di.factory.OrderPayModule;
import com.pellador.training.di.factory.ProvideOrderPayViewFactory;
import com.pellador.training.di.factory.LabelModelFactory;
import com.pellador.training.di.factory.ProvideOrderPayPresenterFactory;
import com.pellador.training.e.a.l2.contract.PairEditContract;
import com.pellador.training.presenter.PaymentPresenter2;
import com.pellador.training.mvp.view.activity.PayActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.view.contract.OrderPayView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayComponentImpl implements PayComponent {
  private Provider<OrderPayView> dataProvider;

  private Provider<PairEditContract> apiProvider;

  private Provider<PaymentPresenter2> presenterProvider;

  private PayComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // This provider and apiProvider must exist before presenterProvider, because
    // ProvideOrderPayPresenterFactory.create receives them directly.
    this.dataProvider =
        DoubleCheck.provider(ProvideOrderPayViewFactory.create(builder.module));

    this.apiProvider =
        DoubleCheck.provider(LabelModelFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ProvideOrderPayPresenterFactory.create(builder.module, dataProvider, apiProvider));
  }

  private PayActivity injectActivity(PayActivity instance) {

    // Memoized: the same presenter comes back for every inject on this component.
    BaseActivityMembersInjector.injectPresenter(
        instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(PayActivity activity) {

    injectActivity(activity);
  }

  public static final class Builder {
    private OrderPayModule module;

    private Builder() {}

    public PayComponent build() {
      // A missing module fails here with IllegalStateException rather than inside a factory.
      if (module == null) {

        throw new IllegalStateException(OrderPayModule.class.getCanonicalName() + " must be set");
      }
      return new PayComponentImpl(this);
    }

    public Builder module(OrderPayModule module) {

      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
