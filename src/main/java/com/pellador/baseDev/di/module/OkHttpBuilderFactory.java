/*
 * Dagger factory for OkHttpClient.Builder: each get() calls provideOkHttpBuilder, which returns a
 * fresh builder, so a single builder shared with provideOkHttpClient depends on the module
 * method's @Singleton scope.
 */
package com.pellador.baseDev.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

public final class OkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final AppModule2 module;

  public OkHttpBuilderFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return proxyProvideOkHttpBuilder(module);
  }

  public static OkHttpBuilderFactory create(AppModule2 module) {
    return new OkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
