package com.pellador.training.di.factory;

import com.pellador.training.feature.api.contract.MyStudyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies MyStudyModel from UserModule3.createStore. That method is package-private, so this
 * class must stay in the same package.
 */
public final class ProvideMyStudyModelFactory implements Factory<MyStudyModel> {
  private final UserModule3 module;

  public ProvideMyStudyModelFactory(UserModule3 module) {
    this.module = module;
  }

  @Override
  public MyStudyModel get() {
    return provideInstance(module);
  }

  public static ProvideMyStudyModelFactory create(UserModule3 module) {
    return new ProvideMyStudyModelFactory(module);
  }

  public static MyStudyModel provideInstance(UserModule3 module) {
    // createStore builds a new HomeApi on each call, so this check cannot fail.
    return Preconditions.checkNotNull(module.createStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
