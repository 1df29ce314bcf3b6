/*
 * Supplies a LongFormContract from SourceModule2.provideDefault, which constructs a fresh
 * CodeRemote. Each get() therefore yields a new object, and get() itself keeps no reference to it.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LongFormContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModelFactory implements Factory<LongFormContract> {
  private final SourceModule2 module;

  public CodeModelFactory(SourceModule2 module) {
    this.module = module;
  }

  @Override
  public LongFormContract get() {
    return provideCodeModel(module);
  }

  public static CodeModelFactory create(SourceModule2 module) {
    return new CodeModelFactory(module);
  }

  public static LongFormContract provideCodeModel(SourceModule2 instance) {
    // Rejects a null result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
