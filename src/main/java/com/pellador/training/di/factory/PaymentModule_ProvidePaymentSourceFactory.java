/*
 * Hands out the InfoDetailView returned by PaymentModule.providePaymentSource, either from get()
 * on the stored module or from the static proxyProvide. Preconditions.checkNotNull turns a null
 * view into a NullPointerException with the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.InfoDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidePaymentSourceFactory implements Factory<InfoDetailView> {
  private final PaymentModule module;

  public PaymentModule_ProvidePaymentSourceFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentModule_ProvidePaymentSourceFactory create(PaymentModule module) {
    return new PaymentModule_ProvidePaymentSourceFactory(module);
  }

  public static InfoDetailView proxyProvide(PaymentModule module) {
    return Preconditions.checkNotNull(module.providePaymentSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public InfoDetailView get() {
    // Calls the module anew each time rather than holding the view.
    return Preconditions.checkNotNull(this.module.providePaymentSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
