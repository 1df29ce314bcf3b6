/*
 * Returns the PasswordLoginView held by PasswordLoginModule through its getDelegate method, via
 * get() or the static proxyProvide. getDelegate hands back the constructor argument unchanged, so
 * a module built with a null view makes both paths throw a NullPointerException with the fixed
 * message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.PasswordLoginView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PasswordLoginModule_GetDelegateFactory implements Factory<PasswordLoginView> {
  private final PasswordLoginModule module;

  public PasswordLoginModule_GetDelegateFactory(PasswordLoginModule module) {
    this.module = module;
  }

  public static PasswordLoginModule_GetDelegateFactory create(PasswordLoginModule module) {
    return new PasswordLoginModule_GetDelegateFactory(module);
  }

  public static PasswordLoginView proxyProvide(PasswordLoginModule module) {
    return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PasswordLoginView get() {
    return Preconditions.checkNotNull(this.module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
