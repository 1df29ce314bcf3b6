/*
 * Dagger factory for ImageConfig: get calls the static provideImageLoader on the stored AppModule,
 * rejecting a null result with NullPointerException. The component wraps it in DoubleCheck, so the
 * preset ImageConfig is built once.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.image.support.ImageConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideImageLoaderFactory implements Factory<ImageConfig> {
  private final AppModule module;

  public ProvideImageLoaderFactory(AppModule module) {
    this.module = module;
  }

  public static ProvideImageLoaderFactory create(AppModule module) {
    return new ProvideImageLoaderFactory(module);
  }

  public static ImageConfig provideImageLoader(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideImageLoader(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ImageConfig get() {
    return provideImageLoader(module);
  }
}
