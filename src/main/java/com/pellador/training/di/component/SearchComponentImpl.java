/*
 * Injects a presenter into SearchActivity, built from a SearchModule that the caller hands to the
 * Builder. The only way in is builder(), then setModule, then build. build rejects a missing
 * module, and the constructor runs initialize once to chain three providers, with the view and
 * model providers passed into the presenter factory. No presenter exists until inject first asks
 * for one, and every later inject on the same component receives that same presenter.
 */
package com.pellador.training.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.pellador.training.di.factory.SearchPresenterFactory;
import com.pellador.training.di.module.factory.SearchModelFactory;
import com.pellador.training.di.module.factory.SearchModule;
import com.pellador.training.di.module.factory.SearchViewFactory;
import com.pellador.training.e.a.l2.contract.TextQueryContract;
import com.pellador.training.mvp.view.activity.SearchActivity;
import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.presenter.SearchPresenter;
import com.pellador.training.view.contract.SearchView;

import javax.inject.Provider;

/**
 * Wires SearchActivity from SearchModule.
 * DoubleCheck caches one view, model and presenter per component instance.
 */
public final class SearchComponentImpl implements SearchComponent {
  /**
   * Assigned once in initialize and never reassigned; the presenter factory receives this provider
   * itself rather than a finished view.
   */
  private Provider<SearchView> viewProvider;

  private Provider<TextQueryContract> modelProvider;

  private Provider<SearchPresenter> presenterProvider;

  private SearchComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory reads the view and model providers, so both are assigned first.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = DoubleCheck.provider(SearchViewFactory.create(builder.module));
    this.modelProvider = DoubleCheck.provider(SearchModelFactory.create(builder.module));
    this.presenterProvider =
        DoubleCheck.provider(SearchPresenterFactory.create(builder.module, viewProvider, modelProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    // The presenter provider is first queried here rather than at build time, so a component that
    // never injects never builds a presenter.
    injectSearchActivity(activity);
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SearchModule module;

    private Builder() {}

    public SearchComponent build() {
      if (module == null) {
        // A new Builder starts with a null module, so calling build before setModule ends in this
        // exception.
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      return new SearchComponentImpl(this);
    }

    public Builder setModule(SearchModule module) {
      // A null argument throws NullPointerException at once, so the field stays null only when
      // setModule was never called.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
