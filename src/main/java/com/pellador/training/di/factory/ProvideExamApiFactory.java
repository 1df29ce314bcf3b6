/*
 * Supplies the ExamApi from VoucherModule.createDefaultVoucher, calling the module once per get()
 * and keeping no instance itself.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ExamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideExamApiFactory implements Factory<ExamApi> {
  private final VoucherModule module;

  public ProvideExamApiFactory(VoucherModule module) {
    this.module = module;
  }

  @Override
  public ExamApi get() {
    return provideInstance(module);
  }

  public static ProvideExamApiFactory create(VoucherModule module) {
    return new ProvideExamApiFactory(module);
  }

  /**
   * A null ExamApi throws NullPointerException with the message below before any presenter
   * receives it.
   */
  public static ExamApi provideInstance(VoucherModule module) {
    return Preconditions.checkNotNull(module.createDefaultVoucher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
