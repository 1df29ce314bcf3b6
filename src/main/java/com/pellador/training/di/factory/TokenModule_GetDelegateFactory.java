/*
 * Returns the TokenView stored in TokenModule by calling getDelegate, through get() or the static
 * proxyProvide. getDelegate passes the constructor argument back unchanged, so a TokenModule built
 * with a null view makes both paths throw a NullPointerException with the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.TokenView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_GetDelegateFactory implements Factory<TokenView> {
  private final TokenModule module;

  public TokenModule_GetDelegateFactory(TokenModule module) {
    this.module = module;
  }

  public static TokenModule_GetDelegateFactory create(TokenModule module) {
    return new TokenModule_GetDelegateFactory(module);
  }

  public static TokenView proxyProvide(TokenModule module) {
    return Preconditions.checkNotNull(module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TokenView get() {
    return Preconditions.checkNotNull(this.module.getDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
