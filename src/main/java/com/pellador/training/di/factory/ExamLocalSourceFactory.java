/*
 * Dagger Factory binding PaySuccessView to a PaySuccessModule. Both get() and the static
 * provideExamLocalSource call the module afresh and turn a null result into a NullPointerException
 * with a fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.PaySuccessView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaySuccessView from PaySuccessModule.provideLocalSource.
 */
public final class ExamLocalSourceFactory implements Factory<PaySuccessView> {

  /**
   * The only state the factory holds. It adds no caching of its own, so reuse of the view depends
   * on what the module returns.
   */
  private final PaySuccessModule module;

  public ExamLocalSourceFactory(PaySuccessModule module) {
    this.module = module;
  }

  public static ExamLocalSourceFactory create(PaySuccessModule module) {
    return new ExamLocalSourceFactory(module);
  }

  public static PaySuccessView provideExamLocalSource(PaySuccessModule module) {
    return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PaySuccessView get() {
    return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
