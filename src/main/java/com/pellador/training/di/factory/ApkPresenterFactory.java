/*
 * Builds ApkPresenter objects for Dagger. Each get() pulls an UploadView and a PullContract from
 * its two providers and passes them to ApkModule.providePresenter, which constructs the presenter.
 * A null result becomes an error instead of being returned.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PullContract;
import com.pellador.training.presenter.ApkPresenter;
import com.pellador.training.view.contract.UploadView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApkPresenterFactory implements Factory<ApkPresenter> {
    private final ApkModule module;

    /**
     * Supplies the first providePresenter argument; it is asked again on every get().
     */
    private final Provider<UploadView> firstProvider;

    private final Provider<PullContract> secondProvider;

    public ApkPresenterFactory(ApkModule module, Provider<UploadView> firstProvider,
            Provider<PullContract> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ApkPresenter get() {
        // Queries the view provider before the API provider, then throws NullPointerException with
        // this message if the module returns null.
        return Preconditions.checkNotNull(module.providePresenter(firstProvider.get(), secondProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the module and providers; nothing is resolved until get() is called.
     */
    public static ApkPresenterFactory create(ApkModule module,
            Provider<UploadView> firstProvider, Provider<PullContract> secondProvider) {
        return new ApkPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link ApkModule#providePresenter(UploadView, DownloadApi)}.
     */
    public static ApkPresenter proxyProvides(ApkModule instance, UploadView dataModel,
            PullContract apiService) {
        // Same null check as get(), but the caller supplies both arguments directly instead of
        // through providers.
        return Preconditions.checkNotNull(instance.providePresenter(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
