package com.pellador.baseDev.di.module;

import com.pellador.baseDev.image.support.ImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for ImageLoader. Each get() calls the module and keeps no instance of its own.
 */
public final class GlideManagerFactory implements Factory<ImageLoader> {
  private final AppModule2 module;

  public GlideManagerFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public ImageLoader get() {
    return proxyProvideGlideManager(module);
  }

  public static GlideManagerFactory create(AppModule2 module) {
    return new GlideManagerFactory(module);
  }

  public static ImageLoader proxyProvideGlideManager(AppModule2 instance) {
    // A null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideGlideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
