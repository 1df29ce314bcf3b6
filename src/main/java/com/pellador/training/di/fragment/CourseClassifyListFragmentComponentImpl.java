/*
 * Wires a CourseClassifyListFragment to its presenter, using a FragmentModule as the single source
 * of every dependency. Use follows a fixed order: builder(), then setModule, then build, then
 * inject for each fragment. Inside, initialize creates a cached view provider and a cached
 * contract provider and passes both to the factory that makes the presenter. inject only assigns
 * that presenter through the shared base-fragment injector.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.view.contract.ProfessionAltView;
import com.pellador.training.e.a.l2.contract.NumberFetchContract;
import com.pellador.training.presenter.ProfessionDetailPresenter;
import com.pellador.training.di.module.ChatPresenterFactory2;
import com.pellador.training.di.module.FragmentModelFactory;
import com.pellador.training.di.module.FragmentModule;
import com.pellador.training.di.module.FragmentViewFactory;
import com.pellador.training.mvp.view.fragment.CourseClassifyListFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseClassifyListFragmentComponentImpl implements CourseClassifyListComponent {
  private Provider<ProfessionAltView> remoteDataProvider;

  private Provider<NumberFetchContract> remoteSourceProvider;

  private Provider<ProfessionDetailPresenter> presenterProvider;

  private CourseClassifyListFragmentComponentImpl(CourseClassifyListFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static CourseClassifyListFragmentComponentBuilder builder() {
    return new CourseClassifyListFragmentComponentBuilder();
  }

  private void initialize(final CourseClassifyListFragmentComponentBuilder builder) {
    // DoubleCheck keeps one view instance for the lifetime of this component, whatever the number
    // of get calls.
    this.remoteDataProvider = DoubleCheck.provider(FragmentViewFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(FragmentModelFactory.create(builder.module));

    // This relies on remoteDataProvider and remoteSourceProvider already being assigned. The
    // factory captures whatever references it is given at this point.
    this.presenterProvider =
        DoubleCheck.provider(
            ChatPresenterFactory2.create(
                builder.module, remoteDataProvider, remoteSourceProvider));
  }

  private CourseClassifyListFragment injectFragment(CourseClassifyListFragment instance) {
    // The presenter is created on the first call and then reused, so two fragments injected by one
    // component share it.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CourseClassifyListFragment fragment) {
    injectFragment(fragment);
  }

  public static final class CourseClassifyListFragmentComponentBuilder {
    private FragmentModule module;

    private CourseClassifyListFragmentComponentBuilder() {}

    public CourseClassifyListComponent build() {
      // If setModule was skipped, build throws an IllegalStateException naming FragmentModule
      // instead of building a graph with a null module.
      if (module == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new CourseClassifyListFragmentComponentImpl(this);
    }

    public CourseClassifyListFragmentComponentBuilder setModule(FragmentModule module) {
      // Preconditions.checkNotNull rejects a null argument immediately and returns the module
      // unchanged otherwise.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
