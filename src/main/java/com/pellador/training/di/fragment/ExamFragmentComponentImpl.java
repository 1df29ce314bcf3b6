/*
 * Implements ExamFragmentComponent by deriving an ExamFragment's presenter from a
 * DetailScreenModule. A caller obtains a builder, supplies the module, calls build, and then
 * passes each fragment to inject. initialize caches a view provider and a SystemApi provider and
 * hands both to the factory that makes the presenter. Injection then assigns that single cached
 * presenter through the base-fragment injector.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.view.contract.ExamListView2;
import com.pellador.training.e.a.l2.contract.SystemApi;
import com.pellador.training.presenter.ExamHomePresenter;
import com.pellador.training.di.module.ApiServiceFactory;
import com.pellador.training.di.module.DetailPresenterFactory;
import com.pellador.training.di.module.DetailScreenModule;
import com.pellador.training.di.module.PreferenceStoreFactory;
import com.pellador.training.mvp.view.fragment.ExamFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamFragmentComponentImpl implements ExamFragmentComponent {
  private Provider<ExamListView2> remoteDataProvider;

  private Provider<SystemApi> remoteSourceProvider;

  private Provider<ExamHomePresenter> presenterProvider;

  private ExamFragmentComponentImpl(ExamFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static ExamFragmentComponentBuilder builder() {
    return new ExamFragmentComponentBuilder();
  }

  private void initialize(final ExamFragmentComponentBuilder builder) {
    // The DoubleCheck wrapper keeps one instance for the whole component.
    this.remoteDataProvider = DoubleCheck.provider(PreferenceStoreFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.module));

    // The two providers above are passed by reference at this moment. Swapping the order would
    // give the factory null fields.
    this.presenterProvider =
        DoubleCheck.provider(
            DetailPresenterFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));
  }

  private ExamFragment injectFragment(ExamFragment instance) {
    // The presenter is created when the first fragment is injected and shared with every later
    // one.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ExamFragment fragment) {
    injectFragment(fragment);
  }

  public static final class ExamFragmentComponentBuilder {
    private DetailScreenModule module;

    private ExamFragmentComponentBuilder() {}

    public ExamFragmentComponent build() {
      // Every factory reads the module, so build refuses to continue without a DetailScreenModule.
      if (module == null) {
        throw new IllegalStateException(
            DetailScreenModule.class.getCanonicalName() + " must be set");
      }
      return new ExamFragmentComponentImpl(this);
    }

    public ExamFragmentComponentBuilder setModule(DetailScreenModule module) {
      // A null module is rejected with a NullPointerException. A repeated call replaces the stored
      // module.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
