/*
 * Supplies an ExamHomePresenter by passing an ExamListView2 and a SystemApi model, taken in that
 * order from two providers, to DetailScreenModule.provideDetailPresenter. That method constructs a
 * new presenter on each call, so every get() returns a distinct instance unless a caller caches
 * it. A null result throws a NullPointerException with a fixed message. The static proxy applies
 * the same check to a view and model passed in directly.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.SystemApi;
import com.pellador.training.presenter.ExamHomePresenter;
import com.pellador.training.view.contract.ExamListView2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailPresenterFactory implements Factory<ExamHomePresenter> {
    private final DetailScreenModule module;
    private final Provider<ExamListView2> viewProvider;
    private final Provider<SystemApi> modelProvider;

    public DetailPresenterFactory(DetailScreenModule module, Provider<ExamListView2> viewProvider, Provider<SystemApi> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static DetailPresenterFactory create(DetailScreenModule module, Provider<ExamListView2> viewProvider, Provider<SystemApi> modelProvider) {
        return new DetailPresenterFactory(module, viewProvider, modelProvider);
    }

    /**
     * Lets a caller reuse view and model objects it already has, bypassing both providers.
     */
    public static ExamHomePresenter proxyProvideDetailPresenter(DetailScreenModule instance, ExamListView2 view, SystemApi model) {
        return Preconditions.checkNotNull(instance.provideDetailPresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ExamHomePresenter get() {
        return Preconditions.checkNotNull(this.module.provideDetailPresenter(this.viewProvider.get(), this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
