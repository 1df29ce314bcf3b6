/*
 * Dagger Factory that supplies an UploadProgressView by calling ContextModule2.provideDeviceModel
 * each time get() or the static provideDialogConfig runs. It throws NullPointerException if that
 * call yields null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.UploadProgressView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogConfigFactory implements Factory<UploadProgressView> {
  private final ContextModule2 module;

  public DialogConfigFactory(ContextModule2 module) {
    this.module = module;
  }

  public static DialogConfigFactory create(ContextModule2 module) {
    return new DialogConfigFactory(module);
  }

  /**
   * Static counterpart of get() for callers holding the module itself; it goes through no
   * Provider.
   */
  public static UploadProgressView provideDialogConfig(ContextModule2 module) {
    return Preconditions.checkNotNull(module.provideDeviceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadProgressView get() {
    return Preconditions.checkNotNull(module.provideDeviceModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
