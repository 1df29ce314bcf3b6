/*
 * Supplies the TextQueryContract bound in SearchModule: get() forwards to provideChecked, which
 * calls module.provideImpl() and throws NullPointerException if it returns null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.e.a.l2.contract.TextQueryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModelFactory implements Factory<TextQueryContract> {
  private final SearchModule module;

  public SearchModelFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public TextQueryContract get() {
    return provideChecked(module);
  }

  public static SearchModelFactory create(SearchModule module) {
    return new SearchModelFactory(module);
  }

  public static TextQueryContract provideChecked(
      SearchModule module) {
    // provideImpl makes a new CertificateRemoteSource on each call, so every get() yields a
    // distinct object.
    return Preconditions.checkNotNull(module.provideImpl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
