/*
 * Produces the PracticePresenter3 binding for the component from a CorrectionView and a
 * PairJoinContract. It rejects a null presenter with NullPointerException and keeps no presenter
 * between calls.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairJoinContract;
import com.pellador.training.presenter.PracticePresenter3;
import com.pellador.training.view.contract.CorrectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds PracticePresenter3 through SettingsModule2.provideSettingsPresenter. Both providers are resolved on
 * every get(), not at construction, so their bindings need not be ready when this factory is
 * created.
 */
public final class ReportRepositoryFactory implements Factory<PracticePresenter3> {
    /**
     * The module whose presenter method is called on each get(). The factory never replaces it.
     */
    private final SettingsModule2 module;

    /**
     * Resolved first on each get(), because Java evaluates method arguments left to right. A
     * scoped binding behind it returns the same view every time.
     */
    private final Provider<CorrectionView> localSourceProvider;

    /**
     * Resolved second. If this binding is unscoped, each presenter may receive its own remote
     * source.
     */
    private final Provider<PairJoinContract> remoteSourceProvider;

    public ReportRepositoryFactory(SettingsModule2 module, Provider<CorrectionView> localSourceProvider, Provider<PairJoinContract> remoteSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public PracticePresenter3 get() {
        // Each call asks the module for a presenter again. Only scoping in the component makes
        // repeated injections share one presenter.
        return proxyProvideReportRepository(module, localSourceProvider.get(), remoteSourceProvider.get());
    }

    public static ReportRepositoryFactory create(SettingsModule2 module, Provider<CorrectionView> localSourceProvider, Provider<PairJoinContract> remoteSourceProvider) {
        return new ReportRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
    }

    /**
     * Static so that component code can call it with arguments it has already resolved, without
     * creating this factory.
     */
    public static PracticePresenter3 proxyProvideReportRepository(SettingsModule2 instance,
                                                                  CorrectionView localSource, PairJoinContract remoteSource) {
        // Throws NullPointerException with the message when provideSettingsPresenter returns null.
        return Preconditions.checkNotNull(instance.provideSettingsPresenter(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
