/*
 * Yields the MarkContract from TokenModule.provideDefault, which constructs a new
 * FavoriteRemoteSource each time, so each get() or proxyProvide call hands back a distinct object.
 * The null check cannot trip with the shown provideDefault, because an object from new is never
 * null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.MarkContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_ProvideDefaultFactory implements Factory<MarkContract> {
  private final TokenModule module;

  public TokenModule_ProvideDefaultFactory(TokenModule module) {
    this.module = module;
  }

  public static TokenModule_ProvideDefaultFactory create(TokenModule module) {
    return new TokenModule_ProvideDefaultFactory(module);
  }

  public static MarkContract proxyProvide(TokenModule module) {
    return Preconditions.checkNotNull(module.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MarkContract get() {
    return Preconditions.checkNotNull(this.module.provideDefault(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
