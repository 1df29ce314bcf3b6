/*
 * Supplies the TextDetailContract bound in UploadInfoModule: get() forwards to provideChecked,
 * which calls module.provideImpl() and throws NullPointerException if that returns null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.TextDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadInfoModelFactory implements Factory<TextDetailContract> {
  private final UploadInfoModule module;

  public UploadInfoModelFactory(UploadInfoModule module) {
    this.module = module;
  }

  @Override
  public TextDetailContract get() {
    return provideChecked(module);
  }

  public static UploadInfoModelFactory create(UploadInfoModule module) {
    return new UploadInfoModelFactory(module);
  }

  public static TextDetailContract provideChecked(
      UploadInfoModule module) {
    // Each call builds a fresh CodeAllRemote, since provideImpl keeps nothing between calls.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
