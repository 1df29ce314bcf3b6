/*
 * Supplies a SubmitVersionView from PromptModule.provideLocalSource; CheckoutUseCaseFactory takes
 * a provider of this type for its view input. The instance get() and the static provideProductItem
 * both call the module each time and reject a null result with NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.SubmitVersionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductProviderFactory implements Factory<SubmitVersionView> {
    private final PromptModule module;

    public ProductProviderFactory(PromptModule module) {
        this.module = module;
    }

    public static ProductProviderFactory create(PromptModule module) {
        return new ProductProviderFactory(module);
    }

    public static SubmitVersionView provideProductItem(PromptModule module) {
        return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SubmitVersionView get() {
        return Preconditions.checkNotNull(this.module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
