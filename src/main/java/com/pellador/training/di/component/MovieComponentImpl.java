/*
 * Fills a MovieActivity with a BasePresenter and two MovieFragment instances, all taken from a
 * MovieFragmentModule. Unlike components that require a module, this builder creates a
 * MovieFragmentModule itself when none is set, so create() works with no arguments. Three
 * independent DoubleCheck providers each cache their own object. inject sets the presenter, then
 * the first fragment, then the second.
 */
package com.pellador.training.di.component;

import static com.pellador.training.mvp.view.activity.MovieMembersInjector.injectFirstFragment;
import static com.pellador.training.mvp.view.activity.MovieMembersInjector.injectSecondFragment;
import static com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector.injectPresenter;

import com.pellador.training.presenter.base.BasePresenter;
import com.pellador.training.di.factory.FragmentFactory;
import com.pellador.training.di.factory.MovieFragmentModule;
import com.pellador.training.di.factory.ProvideMovieActionFactory;
import com.pellador.training.di.factory.ProvideMovieFragmentFactory;
import com.pellador.training.mvp.view.activity.MovieActivity;
import com.pellador.training.mvp.view.fragment.MovieFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MovieComponentImpl implements MovieComponent {
  private Provider<BasePresenter> presenterProvider;

  private Provider<MovieFragment> fragmentProvider;

  /**
   * A separate cached provider from fragmentProvider, backed by a different factory; each keeps
   * its own MovieFragment.
   */
  private Provider<MovieFragment> secondFragmentProvider;

  private MovieComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut that needs no module, because build supplies a default one.
   */
  public static MovieComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
      this.presenterProvider = DoubleCheck.provider(ProvideMovieActionFactory.create(builder.module));
      this.fragmentProvider = DoubleCheck.provider(FragmentFactory.create(builder.module));
      this.secondFragmentProvider =
          DoubleCheck.provider(ProvideMovieFragmentFactory.create(builder.module));
  }

  private MovieActivity injectMembers(MovieActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFirstFragment(instance, fragmentProvider.get());
    // Second fragment slot; its provider caches independently of the first.
    injectSecondFragment(instance, secondFragmentProvider.get());
    return instance;
  }

  @Override
  public void inject(MovieActivity activity) {
    injectMembers(activity);
  }

  public static final class Builder {
    private MovieFragmentModule module;

    private Builder() {}

    public MovieComponent build() {
      if (module == null) {
        // Falls back to a freshly constructed module, so build never throws for a missing module.
        this.module = new MovieFragmentModule();
      }
      return new MovieComponentImpl(this);
    }

    public Builder setModule(MovieFragmentModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
