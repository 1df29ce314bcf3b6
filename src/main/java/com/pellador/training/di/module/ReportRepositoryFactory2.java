/*
 * Supplies QuestionPresenter instances by passing a QuestionView and an IndexContract, each from a
 * separate provider, to AdapterModule.provideController. create() is a constructor wrapper, and
 * proxyProvideReport performs the same call for a caller holding both values.
 */
package com.pellador.training.di.module;

import com.pellador.training.presenter.QuestionPresenter;
import com.pellador.training.view.contract.QuestionView;
import com.pellador.training.e.a.l2.contract.IndexContract;

import javax.inject.Provider;

public final class ReportRepositoryFactory2 implements dagger.internal.Factory<QuestionPresenter>  {
  private final AdapterModule module;

  /**
   * Provides the QuestionView, the first argument to provideController, whatever the field name
   * suggests.
   */
  private final Provider<QuestionView> repositoryProvider;

  private final Provider<IndexContract> dataProvider;

  public ReportRepositoryFactory2(
      AdapterModule module,
      Provider<QuestionView> repositoryProvider,
      Provider<IndexContract> dataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public QuestionPresenter get() {
    // The providers are read in argument order on each get(), so whether instances repeat depends
    // on them. checkNotNull throws a NullPointerException on a null presenter.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideController(repositoryProvider.get(), dataProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ReportRepositoryFactory2 create(
      AdapterModule module,
      Provider<QuestionView> repositoryProvider,
      Provider<IndexContract> dataProvider) {
    return new ReportRepositoryFactory2(module, repositoryProvider, dataProvider);
  }

  /** Proxies {@link AdapterModule#provideController}. */
  public static QuestionPresenter proxyProvideReport(
      AdapterModule instance, QuestionView repository, IndexContract data) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideController(repository, data),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
