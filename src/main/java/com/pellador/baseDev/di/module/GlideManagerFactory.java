/*
 * Gives Dagger the image loader binding: provideGlideManager returns a new GlideManager typed as
 * ImageLoaderStrategy, and the static helper checks that it is non-null.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.image.support.ImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ImageLoaderStrategy. Each get() calls the module and keeps no instance of its own.
 */
public final class GlideManagerFactory implements Factory<ImageLoaderStrategy> {
  private final AppModule2 module;

  public GlideManagerFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public ImageLoaderStrategy get() {
    return proxyProvideGlideManager(module);
  }

  public static GlideManagerFactory create(AppModule2 module) {
    return new GlideManagerFactory(module);
  }

  public static ImageLoaderStrategy proxyProvideGlideManager(AppModule2 instance) {
    // Throws NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.provideGlideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
