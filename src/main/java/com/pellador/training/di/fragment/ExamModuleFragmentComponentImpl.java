/*
 * Implements ExamModuleFragmentComponent by building an ExamModuleFragment's presenter from an
 * ExamModule. The builder must receive a module through setModule before build succeeds, and
 * inject can then be called for each fragment. initialize creates a cached view provider and a
 * cached FeedbackApi provider and passes both into the presenter provider. Because every provider
 * caches its first value, all fragments injected by one component share one presenter.
 */
package com.pellador.training.di.fragment;

import com.pellador.training.view.contract.ExamModuleView;
import com.pellador.training.e.a.l2.contract.FeedbackApi;
import com.pellador.training.presenter.ExamModulePresenter;
import com.pellador.training.di.module.AccountLocalSourceFactory;
import com.pellador.training.di.module.AccountRemoteSourceFactory;
import com.pellador.training.di.module.ExamModule;
import com.pellador.training.di.module.RepositoryFactory;
import com.pellador.training.mvp.view.fragment.ExamModuleFragment;
import com.pellador.training.mvp.view.fragment.base.BaseMvpFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExamModuleFragmentComponentImpl implements ExamModuleFragmentComponent {
  private Provider<ExamModuleView> remoteDataProvider;

  private Provider<FeedbackApi> remoteSourceProvider;

  private Provider<ExamModulePresenter> presenterProvider;

  private ExamModuleFragmentComponentImpl(ExamModuleFragmentComponentBuilder builder) {
    initialize(builder);
  }

  public static ExamModuleFragmentComponentBuilder builder() {
    return new ExamModuleFragmentComponentBuilder();
  }

  private void initialize(final ExamModuleFragmentComponentBuilder builder) {
    // DoubleCheck.provider turns the factory into one that creates its value once and then returns
    // it.
    this.remoteDataProvider = DoubleCheck.provider(AccountLocalSourceFactory.create(builder.module));

    this.remoteSourceProvider = DoubleCheck.provider(AccountRemoteSourceFactory.create(builder.module));

    // This must come after the two assignments it reads. Otherwise the factory would be given null
    // providers.
    this.presenterProvider =
        DoubleCheck.provider(
            RepositoryFactory.create(
                builder.module, remoteDataProvider, remoteSourceProvider));
  }

  private ExamModuleFragment injectFragment(ExamModuleFragment instance) {
    // This get creates the presenter on first use and returns the cached instance after that.
    BaseMvpFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ExamModuleFragment fragment) {
    injectFragment(fragment);
  }

  public static final class ExamModuleFragmentComponentBuilder {
    private ExamModule module;

    private ExamModuleFragmentComponentBuilder() {}

    public ExamModuleFragmentComponent build() {
      // If setModule was skipped, build raises an IllegalStateException naming ExamModule.
      if (module == null) {
        throw new IllegalStateException(ExamModule.class.getCanonicalName() + " must be set");
      }
      return new ExamModuleFragmentComponentImpl(this);
    }

    public ExamModuleFragmentComponentBuilder setModule(ExamModule module) {
      // A null argument is stopped here by checkNotNull, which throws a NullPointerException.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
