/*
 * Supplies an AccountApi by calling ExamModule.provideDefault, which builds a new PairQueryApi on
 * each call. The instance method get() and the static create and provide helpers all lead to that
 * one call.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.AccountApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountApiFactory implements Factory<AccountApi> {
  private final ExamModule module;

  public AccountApiFactory(ExamModule module) {
    this.module = module;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(module);
  }

  public static AccountApiFactory create(ExamModule module) {
    return new AccountApiFactory(module);
  }

  public static AccountApi provideAccountApi(ExamModule instance) {
    // A null from the module is not returned: checkNotNull throws a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
