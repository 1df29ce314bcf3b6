/*
 * Builds a LearnPresenter by handing a LearnView and an AcquireContract to
 * GridScreenModule.provideGridPresenter. The static provideLessonPresenter takes both values
 * directly. get() fetches them through storeProvider and gatewayProvider each time it runs.
 * Nothing is cached, and a null presenter from the module throws a NullPointerException.
 */
package com.pellador.training.di.module;

import javax.inject.Provider;

import com.pellador.training.e.a.l2.contract.AcquireContract;
import com.pellador.training.presenter.LearnPresenter;
import com.pellador.training.view.contract.LearnView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LessonPresenterFactory implements Factory<LearnPresenter> {
    private final GridScreenModule module;

    /**
     * Gives the first argument of provideGridPresenter and is asked only inside get().
     */
    private final Provider<LearnView> storeProvider;

    private final Provider<AcquireContract> gatewayProvider;

    public LessonPresenterFactory(
            final GridScreenModule module,
            final Provider<LearnView> storeProvider,
            final Provider<AcquireContract> gatewayProvider
    ) {
        this.module = module;

        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static LessonPresenterFactory create(
            final GridScreenModule module,
            final Provider<LearnView> storeProvider,
            final Provider<AcquireContract> gatewayProvider
    ) {
        return new LessonPresenterFactory(module, storeProvider, gatewayProvider);
    }

    public static LearnPresenter provideLessonPresenter(final GridScreenModule module, final LearnView store, final AcquireContract gateway) {
        return Preconditions.checkNotNull(
                module.provideGridPresenter(store, gateway),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public LearnPresenter get() {
        // Java evaluates arguments left to right, so the view is obtained before the gateway. A
        // failure in either stops the call before the module runs.
        return Preconditions.checkNotNull(
                module.provideGridPresenter(storeProvider.get(), gatewayProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
