package com.pellador.training.mvp.view.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;
import com.pellador.training.presenter.CourseInfoPresenter;

import dagger.internal.d_2;

import javax.inject.Provider;

/**
 * Injects CourseInfoFragment with a CourseInfoPresenter and with its layout manager provider
 * field.
 */
public final class CourseInfoFragmentMembersInjector implements i.g_2<CourseInfoFragment> {
  private final Provider<CourseInfoPresenter> provider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public CourseInfoFragmentMembersInjector(Provider<CourseInfoPresenter> provider1,
      Provider<LinearLayoutManager> layoutManagerProvider1) {

    this.provider = provider1;

    this.layoutManagerProvider = layoutManagerProvider1;
  }

  public static i.g_2<CourseInfoFragment> create(Provider<CourseInfoPresenter> provider1,
      Provider<LinearLayoutManager> layoutManagerProvider1) {
    return new CourseInfoFragmentMembersInjector(provider1, layoutManagerProvider1);
  }

  @Override
  public void a(CourseInfoFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, provider.get());
    injectLayoutManager(instance, d_2.a(layoutManagerProvider));
  }

  /**
   * Writes the field directly, so the field must stay visible within this package.
   */
  public static void injectLayoutManager(
      CourseInfoFragment instance,
      i.e_2<LinearLayoutManager> layoutManagerProvider) {
    instance.layoutManagerProvider = layoutManagerProvider;
  }
}
