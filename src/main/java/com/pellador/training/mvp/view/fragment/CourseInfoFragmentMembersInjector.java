/*
 * Supplies a CourseInfoFragment with a CourseInfoPresenter and a deferred LinearLayoutManager.
 * injectMembers obtains the presenter immediately and passes it to
 * BaseMvpFragmentInjector.injectPresenter. It then stores a caching Lazy over the layout-manager
 * provider in the fragment through injectLayoutManager.
 */
package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.CourseInfoPresenter;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CourseInfoFragmentMembersInjector implements dagger.MembersInjector<CourseInfoFragment> {
  private final Provider<CourseInfoPresenter> provider;

  /**
   * Never called directly; each injection wraps it in its own Lazy.
   */
  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public CourseInfoFragmentMembersInjector(Provider<CourseInfoPresenter> provider1,
      Provider<LinearLayoutManager> layoutManagerProvider1) {

    this.provider = provider1;

    this.layoutManagerProvider = layoutManagerProvider1;
  }

  public static dagger.MembersInjector<CourseInfoFragment> create(Provider<CourseInfoPresenter> provider1,
      Provider<LinearLayoutManager> layoutManagerProvider1) {
    return new CourseInfoFragmentMembersInjector(provider1, layoutManagerProvider1);
  }

  @Override
  public void injectMembers(CourseInfoFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    // DoubleCheck.lazy calls the provider at most once, on the fragment's first get(), and returns
    // that same manager afterwards.
    injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
  }

  /**
   * Writes the package-visible field directly; being static it can also be used to set the Lazy
   * without a full injection.
   */
  public static void injectLayoutManager(
      CourseInfoFragment instance,
      dagger.Lazy<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManagerProvider = layoutManagerProvider;
  }
}
