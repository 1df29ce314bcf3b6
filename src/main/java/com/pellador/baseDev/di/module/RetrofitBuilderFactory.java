/*
 * Dagger factory for Retrofit.Builder: get() calls provideRetrofitBuilder, which creates a new
 * builder each time, so the single builder that provideRetrofit keeps configuring comes from the
 * module method's @Singleton scope.
 */
package com.pellador.baseDev.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class RetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final AppModule2 module;

  public RetrofitBuilderFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return proxyProvideRetrofitBuilder(module);
  }

  public static RetrofitBuilderFactory create(AppModule2 module) {
    return new RetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(AppModule2 instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
