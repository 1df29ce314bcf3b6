/*
 * Turns ApkModule.provideView into a Factory of UploadView. The instance get uses the module given
 * at creation, while the static proxy takes one as an argument. Both call the module afresh each
 * time and throw NullPointerException on a null result.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.UploadView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalSourceProviderFactory implements Factory<UploadView> {
  private final ApkModule module;

  public LocalSourceProviderFactory(ApkModule module) {
    this.module = module;
  }

  public static LocalSourceProviderFactory create(ApkModule module) {
    return new LocalSourceProviderFactory(module);
  }

  public static UploadView proxyProvideView(ApkModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadView get() {
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
