/*
 * Gives a MovieActivity a presenter typed only as BasePresenter, plus two MovieFragment slots.
 * Each slot has its own provider, and injectMembers fills the presenter, then the first fragment,
 * then the second, querying each provider once per call. Whether the two fragments are distinct
 * objects depends on the providers passed in, not on this class.
 */
package com.pellador.training.mvp.view.activity;

import com.pellador.training.mvp.view.activity.base.BaseActivityMembersInjector;
import com.pellador.training.mvp.view.fragment.MovieFragment;
import com.pellador.training.presenter.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MovieMembersInjector implements MembersInjector<MovieActivity> {
  private final Provider<BasePresenter> presenterProvider;

  /**
   * Feeds firstFragment. It is kept apart from secondFragmentProvider so the two fields can be
   * bound differently even though they share the MovieFragment type.
   */
  private final Provider<MovieFragment> firstFragmentProvider;

  private final Provider<MovieFragment> secondFragmentProvider;

  public MovieMembersInjector(Provider<BasePresenter> presenterProvider,
      Provider<MovieFragment> firstFragmentProvider,
      Provider<MovieFragment> secondFragmentProvider) {
    this.presenterProvider = presenterProvider;
    this.firstFragmentProvider = firstFragmentProvider;
    this.secondFragmentProvider = secondFragmentProvider;
  }

  public static MembersInjector<MovieActivity> create(Provider<BasePresenter> presenterProvider,
      Provider<MovieFragment> firstFragmentProvider,
      Provider<MovieFragment> secondFragmentProvider) {
    return new MovieMembersInjector(presenterProvider, firstFragmentProvider, secondFragmentProvider);
  }

  @Override
  public void injectMembers(MovieActivity instance) {
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFirstFragment(instance, firstFragmentProvider.get());
    injectSecondFragment(instance, secondFragmentProvider.get());
  }

  /**
   * The static setters are declared second-then-first, but injectMembers calls them
   * first-then-second.
   */
  public static void injectSecondFragment(MovieActivity instance, MovieFragment secondFragment) {
    instance.secondFragment = secondFragment;
  }

  public static void injectFirstFragment(MovieActivity instance, MovieFragment firstFragment) {
    instance.firstFragment = firstFragment;
  }
}
