/*
 * Dagger Factory for SecondInfoPresenter that pulls a FillInInfoAltView and a
 * LongFormSubmitContract from their providers and passes both to
 * DeviceModule.provideDeviceRepository. The providers are stored at construction and queried only
 * inside get(), so each call resolves them again. A null presenter ends in a NullPointerException
 * from Preconditions.checkNotNull.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.LongFormSubmitContract;
import com.pellador.training.presenter.SecondInfoPresenter;
import com.pellador.training.view.contract.FillInInfoAltView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChannelRepositoryFactory implements Factory<SecondInfoPresenter> {
  private final DeviceModule module;

  /**
   * Kept unresolved; it is read once per get() call.
   */
  private final Provider<FillInInfoAltView> localSourceProvider;

  private final Provider<LongFormSubmitContract> remoteSourceProvider;

  public ChannelRepositoryFactory(DeviceModule module,
      Provider<FillInInfoAltView> localSourceProvider,
      Provider<LongFormSubmitContract> remoteSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
    this.remoteSourceProvider = remoteSourceProvider;
  }

  public static ChannelRepositoryFactory create(DeviceModule module,
      Provider<FillInInfoAltView> localSourceProvider,
      Provider<LongFormSubmitContract> remoteSourceProvider) {
    return new ChannelRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
  }

  /**
   * Static entry point taking already-resolved dependencies instead of providers, so no Provider
   * is consulted here.
   */
  public static SecondInfoPresenter provideChannelRepository(DeviceModule module,
      FillInInfoAltView localSource, LongFormSubmitContract remoteSource) {
    return Preconditions.checkNotNull(module.provideDeviceRepository(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SecondInfoPresenter get() {
    // Java evaluates arguments left to right, so the view provider is queried before the
    // remote-source provider.
    return Preconditions.checkNotNull(module.provideDeviceRepository(localSourceProvider.get(), remoteSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
