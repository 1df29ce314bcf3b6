/*
 * Supplies a PracticePresenter2 by asking viewProvider for a PracticeQuestionView and then
 * modelProvider for a PairUpdateContract, in that order. Both go to
 * ItemScreenModule.provideItemPresenter, which constructs a new presenter on every call. A null
 * result throws a NullPointerException with a fixed message. The static proxy applies that check
 * to a view and model the caller passes in.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairUpdateContract;
import com.pellador.training.presenter.PracticePresenter2;
import com.pellador.training.view.contract.PracticeQuestionView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemPresenterFactory implements Factory<PracticePresenter2> {
    private final ItemScreenModule module;
    private final Provider<PracticeQuestionView> viewProvider;
    private final Provider<PairUpdateContract> modelProvider;

    public ItemPresenterFactory(ItemScreenModule module, Provider<PracticeQuestionView> viewProvider, Provider<PairUpdateContract> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static ItemPresenterFactory create(ItemScreenModule module, Provider<PracticeQuestionView> viewProvider, Provider<PairUpdateContract> modelProvider) {
        return new ItemPresenterFactory(module, viewProvider, modelProvider);
    }

    /**
     * Bypasses both providers. The caller must supply the view and model objects the presenter
     * should share.
     */
    public static PracticePresenter2 proxyProvideItemPresenter(ItemScreenModule instance, PracticeQuestionView view, PairUpdateContract model) {
        return Preconditions.checkNotNull(instance.provideItemPresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PracticePresenter2 get() {
        return Preconditions.checkNotNull(this.module.provideItemPresenter(this.viewProvider.get(), this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
