/*
 * Supplies an ExamPresenter by taking a PracticeCorrectionView from viewProvider and then a
 * PairVerifyContract from modelProvider, in that order. Both are passed to
 * DialogModule.providePresenter on every get(), and this class caches no result. A null presenter
 * throws a NullPointerException with a fixed message. The static proxy applies the same check to a
 * view and model given directly.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairVerifyContract;
import com.pellador.training.presenter.ExamPresenter;
import com.pellador.training.view.contract.PracticeCorrectionView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServicePresenterFactory implements Factory<ExamPresenter> {
    private final DialogModule module;
    private final Provider<PracticeCorrectionView> viewProvider;
    private final Provider<PairVerifyContract> modelProvider;

    public ServicePresenterFactory(DialogModule module, Provider<PracticeCorrectionView> viewProvider, Provider<PairVerifyContract> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static ServicePresenterFactory create(DialogModule module, Provider<PracticeCorrectionView> viewProvider, Provider<PairVerifyContract> modelProvider) {
        return new ServicePresenterFactory(module, viewProvider, modelProvider);
    }

    /**
     * Uses no providers, so the caller controls which view and model objects the presenter
     * receives.
     */
    public static ExamPresenter proxyProvideServicePresenter(DialogModule instance, PracticeCorrectionView view, PairVerifyContract model) {
        return Preconditions.checkNotNull(instance.providePresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExamPresenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.viewProvider.get(), this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
