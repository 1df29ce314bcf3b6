/*
 * Makes a ConfigPresenter from an ExamView and a BaseContract via
 * DataModule.provideConfigPresenter. The constructor, or create(), stores the module and two
 * providers. get() reads both providers and forwards their values, while proxyProvide forwards
 * values supplied by the caller. A null return from the module raises a NullPointerException with
 * the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.BaseContract;
import com.pellador.training.presenter.ConfigPresenter;
import com.pellador.training.view.contract.ExamView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataModule_ProvideConfigPresenterFactory implements Factory<ConfigPresenter> {
    private final Provider<ExamView> instanceProvider;

    private final DataModule module;

    private final Provider<BaseContract> dependencyProvider;

    /**
     * All three references are stored as given with no null check, so a null module or provider
     * fails only when get() runs.
     */
    public DataModule_ProvideConfigPresenterFactory(DataModule module, Provider<ExamView> instanceProvider, Provider<BaseContract> dependencyProvider) {
        this.module = module;
        this.instanceProvider = instanceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static DataModule_ProvideConfigPresenterFactory create(DataModule module, Provider<ExamView> instanceProvider, Provider<BaseContract> dependencyProvider) {
        return new DataModule_ProvideConfigPresenterFactory(module, instanceProvider, dependencyProvider);
    }

    public static ConfigPresenter proxyProvide(DataModule module, ExamView view, BaseContract model) {
        return Preconditions.checkNotNull(module.provideConfigPresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConfigPresenter get() {
        // Both provider lookups happen on every call.
        return Preconditions.checkNotNull(this.module.provideConfigPresenter(this.instanceProvider.get(), this.dependencyProvider
                .get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
