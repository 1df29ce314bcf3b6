/*
 * Produces PracticeErrorPresenter instances for Dagger by handing a PracticeErrorView and a
 * DefaultContract, each from its own provider, to ItemModule.provideItemHelper. create() only
 * wraps the constructor, and proxyProvideQuiz makes the same module call with values the caller
 * supplies.
 */
package com.pellador.training.di.module;

import com.pellador.training.presenter.PracticeErrorPresenter;
import com.pellador.training.view.contract.PracticeErrorView;
import com.pellador.training.e.a.l2.contract.DefaultContract;

import javax.inject.Provider;

public final class QuizRepositoryFactory implements dagger.internal.Factory<PracticeErrorPresenter>  {
  private final ItemModule module;

  /**
   * Despite the field name, this supplies the PracticeErrorView, which is the first argument to
   * provideItemHelper.
   */
  private final Provider<PracticeErrorView> repositoryProvider;

  private final Provider<DefaultContract> dataProvider;

  public QuizRepositoryFactory(
      ItemModule module,
      Provider<PracticeErrorView> repositoryProvider,
      Provider<DefaultContract> dataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public PracticeErrorPresenter get() {
    // Both providers are read on every get(), view first, so instance reuse is up to them. A null
    // presenter makes checkNotNull throw a NullPointerException.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideItemHelper(repositoryProvider.get(), dataProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuizRepositoryFactory create(
      ItemModule module,
      Provider<PracticeErrorView> repositoryProvider,
      Provider<DefaultContract> dataProvider) {
    return new QuizRepositoryFactory(module, repositoryProvider, dataProvider);
  }

  /** Proxies {@link ItemModule#provideItemHelper}. */
  public static PracticeErrorPresenter proxyProvideQuiz(
      ItemModule instance, PracticeErrorView repository, DefaultContract data) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideItemHelper(repository, data),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
