/*
 * Exposes UploadInfoModule's stored view to Dagger: get() calls provideChecked, which returns
 * module.getBinding() or throws NullPointerException when it is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.UploadInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadInfoViewFactory implements Factory<UploadInfoView> {
  private final UploadInfoModule module;

  public UploadInfoViewFactory(UploadInfoModule module) {
    this.module = module;
  }

  @Override
  public UploadInfoView get() {
    return provideChecked(module);
  }

  public static UploadInfoViewFactory create(UploadInfoModule module) {
    return new UploadInfoViewFactory(module);
  }

  public static UploadInfoView provideChecked(
      UploadInfoModule module) {
    // A module built with a null view fails here on every call, since getBinding returns its field
    // unchanged.
    return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
