package com.pellador.training.di.factory;

import com.pellador.training.mvp.model.contract.UploadContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() asks the module on every call and caches nothing; a null contract throws
 * NullPointerException instead of passing on.
 */
public final class RemoteSourceFactory implements Factory<UploadContract> {
  private final UploadModule module;

  public RemoteSourceFactory(UploadModule module) {
    this.module = module;
  }

  public static RemoteSourceFactory create(UploadModule module) {
    return new RemoteSourceFactory(module);
  }

  /**
   * Same lookup and null check for an explicit module instance.
   */
  public static UploadContract proxyProvideContract(UploadModule instance) {
    return Preconditions.checkNotNull(instance.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UploadContract get() {
    return Preconditions.checkNotNull(module.provideContract(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
