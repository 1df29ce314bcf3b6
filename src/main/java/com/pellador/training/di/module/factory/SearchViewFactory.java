/*
 * Exposes SearchModule's stored view to Dagger: get() calls provideChecked, which returns
 * module.getBinding() and throws NullPointerException when it is null.
 */
package com.pellador.training.di.module.factory;

import com.pellador.training.view.contract.SearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchViewFactory implements Factory<SearchView> {
  private final SearchModule module;

  public SearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchView get() {
    return provideChecked(module);
  }

  public static SearchViewFactory create(SearchModule module) {
    return new SearchViewFactory(module);
  }

  public static SearchView provideChecked(
      SearchModule module) {
    // The same SearchView reference comes back on every call, as getBinding only returns its
    // field.
    return Preconditions.checkNotNull(module.getBinding(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
