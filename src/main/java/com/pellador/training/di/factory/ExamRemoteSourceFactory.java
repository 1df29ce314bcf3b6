package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.QueueTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaymentModel from PaymentModule.provideRemoteSource.
 */
public final class ExamRemoteSourceFactory implements Factory<QueueTextContract> {

  private final PaymentModule module;

  public ExamRemoteSourceFactory(PaymentModule module) {
    this.module = module;
  }

  public static ExamRemoteSourceFactory create(PaymentModule module) {
    return new ExamRemoteSourceFactory(module);
  }

  public static QueueTextContract provideExamRemoteSource(PaymentModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QueueTextContract get() {
    // Nothing is stored between calls; each get runs the module method again. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
