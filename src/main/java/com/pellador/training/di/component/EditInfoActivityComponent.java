/*
 * Wires an InfoPresenter4 into EditInfoActivity using a PaymentModule. setModule stores the module
 * on the Builder, and build() checks it and constructs the component. initialize creates three
 * cached providers in dependency order. inject then passes the presenter to the activity.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.InfoDetailPresenterFactory;
import com.pellador.training.di.factory.PaymentModule;
import com.pellador.training.di.factory.PaymentModule_ProvidePaymentServiceFactory;
import com.pellador.training.di.factory.PaymentModule_ProvidePaymentSourceFactory;
import com.pellador.training.e.a.l2.contract.WideDetailContract;
import com.pellador.training.mvp.view.activity.EditInfoActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.InfoPresenter4;
import com.pellador.training.view.contract.InfoDetailView;

import javax.inject.Provider;

/**
 * Wires EditInfoActivity from PaymentModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class EditInfoActivityComponent implements EditInfoComponent {
  /**
   * Nothing in this class reads this field except the presenter factory call in initialize.
   */
  private Provider<InfoDetailView> viewProvider;

  private Provider<WideDetailContract> modelProvider;

  private Provider<InfoPresenter4> presenterProvider;

  private EditInfoActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentSourceFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(PaymentModule_ProvidePaymentServiceFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(InfoDetailPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(EditInfoActivity activity) {
    // The helper's return value is dropped, so injection works only through its effect on the
    // activity.
    injectEditInfoActivity(activity);
  }

  private EditInfoActivity injectEditInfoActivity(EditInfoActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PaymentModule module;

    private Builder() {}

    public EditInfoComponent build() {
      // Fails with IllegalStateException when setModule was never called.
      if (module == null) {
        throw new IllegalStateException(PaymentModule.class.getCanonicalName() + " must be set");
      }
      // The component reads the builder only inside initialize, so the same builder can be used to
      // build again.
      return new EditInfoActivityComponent(this);
    }

    public Builder setModule(PaymentModule module) {
      // A null argument throws NullPointerException before the assignment, which leaves any
      // earlier module in place.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
