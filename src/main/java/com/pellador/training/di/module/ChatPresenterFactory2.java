/*
 * Supplies a ProfessionDetailPresenter by passing a view and a NumberFetchContract model to
 * FragmentModule.providePresenter. get() asks viewProvider first and modelProvider second, because
 * Java evaluates arguments left to right. It then hands both to the module and throws a
 * NullPointerException with a fixed message if the module returns null. The static proxy runs the
 * same null check for callers that already hold a view and a model rather than providers.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.NumberFetchContract;
import com.pellador.training.presenter.ProfessionDetailPresenter;
import com.pellador.training.view.contract.ProfessionAltView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatPresenterFactory2 implements Factory<ProfessionDetailPresenter> {
    /**
     * The module is kept rather than its result, so every get() call runs providePresenter again
     * and this class caches nothing.
     */
    private final FragmentModule module;
    private final Provider<ProfessionAltView> viewProvider;
    private final Provider<NumberFetchContract> modelProvider;

    public ChatPresenterFactory2(FragmentModule module, Provider<ProfessionAltView> viewProvider, Provider<NumberFetchContract> modelProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static ChatPresenterFactory2 create(FragmentModule module, Provider<ProfessionAltView> viewProvider, Provider<NumberFetchContract> modelProvider) {
        return new ChatPresenterFactory2(module, viewProvider, modelProvider);
    }

    /**
     * Takes the view and model directly and never touches a provider. A null result still fails
     * with the same exception as in get().
     */
    public static ProfessionDetailPresenter proxyProvideChatPresenter(FragmentModule instance, ProfessionAltView view, NumberFetchContract model) {
        return Preconditions.checkNotNull(instance.providePresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProfessionDetailPresenter get() {
        return Preconditions.checkNotNull(this.module.providePresenter(this.viewProvider.get(), this.modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
