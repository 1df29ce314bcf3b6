/*
 * Dagger factory for Session: get calls the static provideSession on the stored ServiceModule,
 * rejecting a null result with NullPointerException. The component memoizes it with DoubleCheck,
 * so it runs once.
 */
package com.pellador.baseDev.di.module;

import com.pellador.baseDev.common.Session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideSessionFactory implements Factory<Session> {
  private final ServiceModule module;

  public ProvideSessionFactory(ServiceModule module) {
    this.module = module;
  }

  public static ProvideSessionFactory create(ServiceModule module) {
    return new ProvideSessionFactory(module);
  }

  public static Session provideSession(ServiceModule instance) {
    return Preconditions.checkNotNull(instance.provideSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Session get() {
    return provideSession(module);
  }
}
