/*
 * Implements HomeFragmentComponent, deriving a HomeFragment's presenter and LinearLayoutManager
 * from one ListModule2. A caller uses builder(), setModule and build, and then calls inject for
 * each fragment. initialize creates five cached providers in dependency order: view and
 * ProgressContract providers go into the presenter, and a Context provider goes into the layout
 * manager. The presenter is resolved during injection, and the layout manager is supplied as a
 * Lazy for later creation.
 */
package com.pellador.training.di.fragment;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pellador.training.view.contract.HomeView;
import com.pellador.training.e.a.l2.contract.ProgressContract;
import com.pellador.training.presenter.HomePresenter;
import com.pellador.training.di.module.ListContextFactory2;
import com.pellador.training.di.module.ListModule2;
import com.pellador.training.di.module.RecyclerLayoutManagerFactory;
import com.pellador.training.di.module.ScreenPresenterFactory;
import com.pellador.training.di.module.ScreenRepositoryFactory;
import com.pellador.training.di.module.ScreenSourceFactory;
import com.pellador.training.mvp.view.fragment.HomeFragment;
import com.pellador.training.mvp.view.fragment.HomeFragmentMembersInjector;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentComponentImpl implements HomeFragmentComponent {
  private Provider<HomeView> remoteDataProvider;

  private Provider<ProgressContract> remoteSourceProvider;

  private Provider<HomePresenter> presenterProvider;

  private Provider<Context> contextProvider;

  private Provider<LinearLayoutManager> layoutManagerProvider;

  private HomeFragmentComponentImpl(HomeFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static HomeFragmentComponentBuilder builder() {
    return new HomeFragmentComponentBuilder();
  }

  private void initialize(final HomeFragmentComponentBuilder builder) {
    // DoubleCheck caching gives each component exactly one view instance.
    this.remoteDataProvider = DoubleCheck.provider(ScreenRepositoryFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(ScreenSourceFactory.create(builder.module));

    // This is placed after the providers it consumes. Reversing the order would give the factory
    // null references, because it keeps what it receives here.
    this.presenterProvider =
        DoubleCheck.provider(
            ScreenPresenterFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));

    this.contextProvider = DoubleCheck.provider(ListContextFactory2.create(builder.module));

    // contextProvider has to be assigned first, because this factory captures it now.
    this.layoutManagerProvider =
        DoubleCheck.provider(RecyclerLayoutManagerFactory.create(builder.module, contextProvider));
  }

  private HomeFragment injectFragment(HomeFragment instance) {
    // The first injection creates the presenter, and later ones share it.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    // The Lazy postpones building the layout manager and its context until the fragment's first
    // get. Repeat calls hand back the same cached manager.
    HomeFragmentMembersInjector.injectLayoutManager(instance, DoubleCheck.lazy(layoutManagerProvider));
    return instance;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectFragment(fragment);
  }

  public static final class HomeFragmentComponentBuilder {
    private ListModule2 module;

    private HomeFragmentComponentBuilder() {}

    public HomeFragmentComponent build() {
      // Without a ListModule2 every factory would read null, so build throws an
      // IllegalStateException instead.
      if (module == null) {
        throw new IllegalStateException(ListModule2.class.getCanonicalName() + " must be set");
      }
      return new HomeFragmentComponentImpl(this);
    }

    public HomeFragmentComponentBuilder setModule(ListModule2 module) {
      // checkNotNull throws a NullPointerException for a null module and otherwise stores it for
      // build.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
