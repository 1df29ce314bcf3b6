/*
 * Supplies the SignUpView returned by VoucherModule.getVoucher, calling the module again on each
 * get() and storing nothing itself.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.SignUpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSignUpViewFactory implements Factory<SignUpView> {
  private final VoucherModule module;

  public ProvideSignUpViewFactory(VoucherModule module) {
    this.module = module;
  }

  @Override
  public SignUpView get() {
    return provideInstance(module);
  }

  public static ProvideSignUpViewFactory create(VoucherModule module) {
    return new ProvideSignUpViewFactory(module);
  }

  /**
   * Serves both get() and outside callers; a null view throws NullPointerException with the
   * message below instead of being injected.
   */
  public static SignUpView provideInstance(VoucherModule module) {
    return Preconditions.checkNotNull(module.getVoucher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
