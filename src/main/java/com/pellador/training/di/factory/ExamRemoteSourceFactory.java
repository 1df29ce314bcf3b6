/*
 * Dagger Factory for the QueueTextContract binding of a PaySuccessModule. Each request is
 * delegated to provideRemoteSource, and a null return fails with NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.QueueTextContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the PaymentModel from PaySuccessModule.provideRemoteSource.
 */
public final class ExamRemoteSourceFactory implements Factory<QueueTextContract> {

  private final PaySuccessModule module;

  public ExamRemoteSourceFactory(PaySuccessModule module) {
    this.module = module;
  }

  public static ExamRemoteSourceFactory create(PaySuccessModule module) {
    return new ExamRemoteSourceFactory(module);
  }

  /**
   * Static variant taking the module directly, for callers that do not hold a factory instance.
   */
  public static QueueTextContract provideExamRemoteSource(PaySuccessModule module) {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public QueueTextContract get() {
    return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
