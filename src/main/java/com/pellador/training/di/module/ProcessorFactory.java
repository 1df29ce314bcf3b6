/*
 * Supplies StudyPresenter instances by passing a SimpleView and a StudyModel, each from its own
 * provider, to ListModule.provideListPresenter. create() is a constructor wrapper, and
 * proxyProvideProcessor runs the same module call for values already in hand.
 */
package com.pellador.training.di.module;

import com.pellador.training.core.api.contract.StudyModel;
import com.pellador.training.presenter.StudyPresenter;
import com.pellador.training.view.contract.SimpleView;

import javax.inject.Provider;

public final class ProcessorFactory implements dagger.internal.Factory<StudyPresenter>  {
  private final ListModule module;

  /**
   * Yields the SimpleView that becomes the first argument of provideListPresenter.
   */
  private final Provider<SimpleView> repositoryProvider;

  private final Provider<StudyModel> dataProvider;

  public ProcessorFactory(
      ListModule module,
      Provider<SimpleView> repositoryProvider,
      Provider<StudyModel> dataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public StudyPresenter get() {
    // The providers are asked on every get(), view before model, so any reuse depends on them.
    // checkNotNull throws a NullPointerException if the module returns null.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.provideListPresenter(repositoryProvider.get(), dataProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProcessorFactory create(
      ListModule module,
      Provider<SimpleView> repositoryProvider,
      Provider<StudyModel> dataProvider) {
    return new ProcessorFactory(module, repositoryProvider, dataProvider);
  }

  /** Proxies {@link ListModule#provideListPresenter}. */
  public static StudyPresenter proxyProvideProcessor(
      ListModule instance, SimpleView repository, StudyModel data) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.provideListPresenter(repository, data),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
