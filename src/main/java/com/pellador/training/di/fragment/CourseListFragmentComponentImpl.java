/*
 * Assembles the dependencies of a CourseListFragment from a UserModule and caches them for the
 * life of the component. The call order is builder(), setModule, build, and then inject for each
 * fragment. initialize creates five providers in dependency order: the view and contract providers
 * feed the presenter, and the context provider feeds the layout manager. injectFragment sets the
 * presenter immediately but passes the layout manager as a Lazy handle.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.view.contract.CourseDetailView2;
import com.pellador.training.e.a.l2.contract.RangeContract;
import com.pellador.training.presenter.CourseDetailPresenter;
import com.pellador.training.di.module.LayoutManagerFactory2;
import com.pellador.training.di.module.PresenterFactory;
import com.pellador.training.di.module.UserContextFactory;
import com.pellador.training.di.module.UserLocalSourceFactory;
import com.pellador.training.di.module.UserModule;
import com.pellador.training.di.module.UserRemoteSourceFactory;
import com.pellador.training.mvp.view.fragment.CourseListFragment;
import com.pellador.training.mvp.view.fragment.CourseListFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseListFragmentComponentImpl implements CourseListComponent {
  private Provider<CourseDetailView2> remoteDataProvider;

  private Provider<RangeContract> remoteSourceProvider;

  private Provider<CourseDetailPresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private CourseListFragmentComponentImpl(CourseListFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static CourseListFragmentComponentBuilder builder() {
    return new CourseListFragmentComponentBuilder();
  }

  private void initialize(final CourseListFragmentComponentBuilder builder) {
    // Each provider is wrapped in DoubleCheck, so every get on this component yields the first
    // instance created.
    this.remoteDataProvider = DoubleCheck.provider(UserLocalSourceFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(UserRemoteSourceFactory.create(builder.module));

    // This comes after both providers it consumes. The factory keeps the references passed in now,
    // so reordering would leave it with null.
    this.presenterProvider =
        DoubleCheck.provider(
            PresenterFactory.create(builder.module, remoteDataProvider, remoteSourceProvider));

    this.contextProvider = DoubleCheck.provider(UserContextFactory.create(builder.module));

    // This likewise depends on contextProvider being assigned first.
    this.layoutManagerProvider =
        DoubleCheck.provider(LayoutManagerFactory2.create(builder.module, contextProvider));
  }

  private CourseListFragment injectFragment(CourseListFragment instance) {
    // The presenter is built here, during injection. The layout manager below is not built at this
    // point.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // DoubleCheck.lazy postpones creating the layout manager and its context until the fragment
    // first calls get. Later calls return the same cached manager.
    CourseListFragmentMembersInjector.injectLayoutManager(
        instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  @Override
  public void inject(CourseListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class CourseListFragmentComponentBuilder {
    private UserModule module;

    private CourseListFragmentComponentBuilder() {}

    public CourseListComponent build() {
      // Without a module the factories would have nothing to read, so build fails with an
      // IllegalStateException naming UserModule.
      if (module == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      return new CourseListFragmentComponentImpl(this);
    }

    public CourseListFragmentComponentBuilder setModule(UserModule module) {
      // A null module throws a NullPointerException here, before build can be reached.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
