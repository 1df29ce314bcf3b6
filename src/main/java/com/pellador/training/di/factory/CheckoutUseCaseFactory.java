/*
 * Builds a VersionPresenter by asking PromptModule.provideRepository to combine a
 * SubmitVersionView and a PairNotifyContract. The instance form pulls both inputs from providers
 * on each get(), while the static form takes values that are already resolved. In both cases a
 * null from the module becomes a NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.PairNotifyContract;
import com.pellador.training.presenter.VersionPresenter;
import com.pellador.training.view.contract.SubmitVersionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CheckoutUseCaseFactory implements Factory<VersionPresenter> {
    private final PromptModule module;
    /**
     * Supplies the view argument; ProductProviderFactory in this package produces this type.
     */
    private final Provider<SubmitVersionView> productProvider;
    private final Provider<PairNotifyContract> productDataProvider;

    public CheckoutUseCaseFactory(PromptModule module, Provider<SubmitVersionView> productProvider, Provider<PairNotifyContract> productDataProvider) {
        this.module = module;
        this.productProvider = productProvider;
        this.productDataProvider = productDataProvider;
    }

    public static CheckoutUseCaseFactory create(PromptModule module, Provider<SubmitVersionView> productProvider, Provider<PairNotifyContract> productDataProvider) {
        return new CheckoutUseCaseFactory(module, productProvider, productDataProvider);
    }

    public static VersionPresenter provideCheckoutUseCase(PromptModule module, SubmitVersionView view, PairNotifyContract contract) {
        return Preconditions.checkNotNull(module.provideRepository(view, contract), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public VersionPresenter get() {
        // Java evaluates arguments left to right, so the view provider is queried before the
        // contract provider. Each get() queries both again rather than reusing earlier results.
        return Preconditions.checkNotNull(this.module.provideRepository(this.productProvider.get(), this.productDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
