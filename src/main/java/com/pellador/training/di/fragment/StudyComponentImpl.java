/*
 * Wires a StudyFragment from a required CartModule. It builds a StudyPresenter3 whose factory
 * takes the StudyView and CourseApi providers, and a LinearLayoutManager whose factory takes a
 * Context provider. DoubleCheck wraps all five providers, so each value exists at most once per
 * component. inject sets the presenter immediately and the layout manager as a Lazy that is built
 * on the first get.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.e.a.l2.contract.CourseApi;
import com.pellador.training.presenter.StudyPresenter3;
import com.pellador.training.view.contract.StudyView;
import com.pellador.training.di.module.ScreenContextFactory;
import com.pellador.training.di.module.ScreenLayoutManagerFactory;
import com.pellador.training.di.module.CartModule;
import com.pellador.training.di.module.SettingsFactory;
import com.pellador.training.di.module.ViewFactory;
import com.pellador.training.di.module.ViewStateFactory;
import com.pellador.training.mvp.view.fragment.StudyFragment;
import com.pellador.training.mvp.view.fragment.StudyFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class StudyComponentImpl implements StudyComponent {
  private Provider<CourseApi> remoteSourceProvider;

  private Provider<StudyView> viewProvider;

  private Provider<StudyPresenter3> presenterProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private Provider<Context> contextProvider;

  private StudyComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Dependencies are assigned before their consumers, view and remote source before the presenter
   * and context before the layout manager, since each factory captures the provider references it
   * is passed.
   */
  private void initialize(final Builder builder) {

    this.viewProvider =
        DoubleCheck.provider(SettingsFactory.create(builder.module));

    this.remoteSourceProvider =
        DoubleCheck.provider(ViewStateFactory.create(builder.module));

    this.presenterProvider =
        DoubleCheck.provider(ViewFactory.create(builder.module, viewProvider, remoteSourceProvider));

    this.contextProvider =
        DoubleCheck.provider(ScreenContextFactory.create(builder.module));

    this.layoutManagerProvider =
        DoubleCheck.provider(ScreenLayoutManagerFactory.create(builder.module, contextProvider));
  }

  @Override
  public void inject(StudyFragment fragment) {
    injectFragment(fragment);
  }

  private StudyFragment injectFragment(StudyFragment instance) {
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // The Lazy reads through the cached layoutManagerProvider, so every fragment injected by this
    // component gets the same LinearLayoutManager once it calls get.
    StudyFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  public static final class Builder {
    private CartModule module;

    private Builder() {}

    public StudyComponent build() {
      if (module == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      return new StudyComponentImpl(this);
    }

    /**
     * A null module throws a NullPointerException here, and a module that was never set makes
     * build throw an IllegalStateException.
     */
    public Builder setModule(CartModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
