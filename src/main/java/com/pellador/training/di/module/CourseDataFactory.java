/*
 * Hands MinePresenter instances to Dagger by calling SettingsModule.providePresenter with a
 * MineView and a SummaryContract taken from two providers. create() only wraps the constructor,
 * and proxyProvideCourseData makes the same module call with values the caller already holds.
 */
package com.pellador.training.di.module;

import com.pellador.training.presenter.MinePresenter;
import com.pellador.training.view.contract.MineView;
import com.pellador.training.e.a.l2.contract.SummaryContract;

import javax.inject.Provider;

public final class CourseDataFactory implements dagger.internal.Factory<MinePresenter>  {
  private final SettingsModule module;

  private final Provider<MineView> repositoryProvider;

  private final Provider<SummaryContract> dataProvider;

  public CourseDataFactory(
      SettingsModule module,
      Provider<MineView> repositoryProvider,
      Provider<SummaryContract> dataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public MinePresenter get() {
    // Both providers are asked afresh on each get(), view first and then data, so any reuse of
    // instances depends on those providers. If the module returns null, checkNotNull throws a
    // NullPointerException with this message.
    return
        dagger.internal.Preconditions.checkNotNull(
            module.providePresenter(repositoryProvider.get(), dataProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CourseDataFactory create(
      SettingsModule module,
      Provider<MineView> repositoryProvider,
      Provider<SummaryContract> dataProvider) {
    return new CourseDataFactory(module, repositoryProvider, dataProvider);
  }

  /** Proxies {@link SettingsModule#providePresenter}. */
  public static MinePresenter proxyProvideCourseData(
      SettingsModule instance, MineView view, SummaryContract dataSource) {
    return
        dagger.internal.Preconditions.checkNotNull(
            instance.providePresenter(view, dataSource),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
