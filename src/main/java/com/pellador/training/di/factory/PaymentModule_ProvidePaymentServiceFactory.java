/*
 * Supplies the WideDetailContract returned by PaymentModule.providePaymentService, through get()
 * on the module stored at construction or through the static proxyProvide given a module. A null
 * result becomes a NullPointerException with the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.WideDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidePaymentServiceFactory implements Factory<WideDetailContract> {
  private final PaymentModule module;

  public PaymentModule_ProvidePaymentServiceFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentModule_ProvidePaymentServiceFactory create(PaymentModule module) {
    return new PaymentModule_ProvidePaymentServiceFactory(module);
  }

  public static WideDetailContract proxyProvide(PaymentModule module) {
    return Preconditions.checkNotNull(module.providePaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WideDetailContract get() {
    // There is no caching here; each call goes to the module, so reuse depends on the module.
    return Preconditions.checkNotNull(this.module.providePaymentService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
