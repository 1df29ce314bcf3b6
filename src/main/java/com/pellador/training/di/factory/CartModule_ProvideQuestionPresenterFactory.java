/*
 * Produces a QuestionPresenter2 from a MyQuestionView and an OverviewContract through
 * CartModule.provideQuestionPresenter. get() resolves both inputs from the providers passed to the
 * constructor or create(), while proxyProvide accepts them ready-made. A null presenter from the
 * module ends in a NullPointerException rather than being returned.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.OverviewContract;
import com.pellador.training.presenter.QuestionPresenter2;
import com.pellador.training.view.contract.MyQuestionView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CartModule_ProvideQuestionPresenterFactory implements Factory<QuestionPresenter2> {
    /**
     * Source of the view argument, queried once per get() call.
     */
    private final Provider<MyQuestionView> instanceProvider;

    private final CartModule module;

    /**
     * Source of the model argument, queried after the view provider.
     */
    private final Provider<OverviewContract> dependencyProvider;

    public CartModule_ProvideQuestionPresenterFactory(CartModule module, Provider<MyQuestionView> instanceProvider, Provider<OverviewContract> dependencyProvider) {
        this.module = module;
        this.instanceProvider = instanceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static CartModule_ProvideQuestionPresenterFactory create(CartModule module, Provider<MyQuestionView> instanceProvider, Provider<OverviewContract> dependencyProvider) {
        return new CartModule_ProvideQuestionPresenterFactory(module, instanceProvider, dependencyProvider);
    }

    public static QuestionPresenter2 proxyProvide(CartModule module, MyQuestionView view, OverviewContract model) {
        return Preconditions.checkNotNull(module.provideQuestionPresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionPresenter2 get() {
        // Nothing is memoised here: two get() calls mean two module calls and two lookups on each
        // provider.
        return Preconditions.checkNotNull(this.module.provideQuestionPresenter(this.instanceProvider.get(), this.dependencyProvider
                .get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
