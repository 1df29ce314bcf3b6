/*
 * Produces CourseCollectPresenter instances for Dagger by passing a CourseCollectView and a
 * MixedSubmitContract, each drawn from its own provider, to ViewModule.provideRepository. create()
 * simply constructs the factory, and proxyProvideExamRepository performs the same module call for
 * a caller that already has both values.
 */
package com.pellador.training.di.module;

import com.pellador.training.presenter.CourseCollectPresenter;
import com.pellador.training.view.contract.CourseCollectView;
import com.pellador.training.e.a.l2.contract.MixedSubmitContract;

import javax.inject.Provider;

public final class ExamRepositoryFactory implements dagger.internal.Factory<CourseCollectPresenter>  {
  private final ViewModule module;

  /**
   * Despite its name, this provider yields the CourseCollectView, which is the first argument to
   * the module method.
   */
  private final Provider<CourseCollectView> repositoryProvider;

  private final Provider<MixedSubmitContract> dataProvider;

  public ExamRepositoryFactory(
      ViewModule module,
      Provider<CourseCollectView> repositoryProvider,
      Provider<MixedSubmitContract> dataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public CourseCollectPresenter get() {
    // The two providers are queried in argument order on every get(). checkNotNull rejects a null
    // presenter with a NullPointerException.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideRepository(repositoryProvider.get(), dataProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExamRepositoryFactory create(
      ViewModule module,
      Provider<CourseCollectView> repositoryProvider,
      Provider<MixedSubmitContract> dataProvider) {
    return new ExamRepositoryFactory(module, repositoryProvider, dataProvider);
  }

  /** Proxies {@link ViewModule#provideRepository}. */
  public static CourseCollectPresenter proxyProvideExamRepository(
      ViewModule instance, CourseCollectView repository, MixedSubmitContract data) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideRepository(repository, data),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
