/*
 * Exposes AccountModule's FillInInfoView to Dagger: get() calls provideChecked, which returns
 * module.getRepository() and throws NullPointerException if that value is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.FillInInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.pellador.training.di.factory.AccountModule;

public final class FillInInfoViewFactory implements Factory<FillInInfoView> {
  private final AccountModule module;

  public FillInInfoViewFactory(AccountModule module) {
    this.module = module;
  }

  @Override
  public FillInInfoView get() {
    return provideChecked(module);
  }

  public static FillInInfoViewFactory create(AccountModule module) {
    return new FillInInfoViewFactory(module);
  }

  public static FillInInfoView provideChecked(
      AccountModule module) {
    // Nothing is cached here; every get() calls getRepository again, so the result follows
    // whatever the module returns at that moment.
    return Preconditions.checkNotNull(module.getRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
