/*
 * Supplies an ErrorPresenter built by ActivityModule.providePresenter from an ErrorView and a
 * QuestionApi model. get() asks viewProvider for the view before asking modelProvider for the
 * model, then passes both to the module. A null result becomes a NullPointerException carrying a
 * fixed message. The static proxy does the same check with arguments the caller already holds.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.QuestionApi;
import com.pellador.training.presenter.ErrorPresenter;
import com.pellador.training.view.contract.ErrorView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigPresenterFactory implements Factory<ErrorPresenter> {
    /**
     * Consulted on every get(), since this factory keeps no presenter of its own.
     */
    private final ActivityModule module;
    private final Provider<ErrorView> viewProvider;
    private final Provider<QuestionApi> modelProvider;

    public ConfigPresenterFactory(ActivityModule module, Provider<ErrorView> viewProvider, Provider<QuestionApi> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static ConfigPresenterFactory create(ActivityModule module, Provider<ErrorView> viewProvider, Provider<QuestionApi> modelProvider) {
        return new ConfigPresenterFactory(module, viewProvider, modelProvider);
    }

    /**
     * Uses no providers, so the caller decides where the view and model come from.
     */
    public static ErrorPresenter proxyProvideConfigPresenter(ActivityModule instance, ErrorView view, QuestionApi model) {
        return Preconditions.checkNotNull(instance.providePresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ErrorPresenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.viewProvider.get(), this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
