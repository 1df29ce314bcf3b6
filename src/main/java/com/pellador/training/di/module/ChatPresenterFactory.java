/*
 * Builds the PracticeAnalysisPresenter binding by calling ChatModule.providePresenter with a view
 * and a PairWriteContract taken from two providers. The providers are only stored at construction
 * and are resolved on each get(), so the component can create this factory before those bindings
 * are usable.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairWriteContract;
import com.pellador.training.presenter.PracticeAnalysisPresenter;
import com.pellador.training.view.contract.PracticeQuestionAltView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatPresenterFactory implements Factory<PracticeAnalysisPresenter> {
    private final ChatModule module;

    /**
     * Queried first in get(), because Java evaluates arguments left to right.
     */
    private final Provider<PracticeQuestionAltView> localSourceProvider;

    /**
     * Queried second. If it is scoped, repeated get() calls share one remote source even when the
     * presenter itself is rebuilt.
     */
    private final Provider<PairWriteContract> remoteSourceProvider;

    public ChatPresenterFactory(ChatModule module, Provider<PracticeQuestionAltView> localSourceProvider, Provider<PairWriteContract> remoteSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public PracticeAnalysisPresenter get() {
        // This factory does not cache, so each call asks the module for a presenter again.
        // ChatModule.providePresenter constructs a new one each time unless the component scopes
        // this binding.
        return proxyProvideChatPresenter(module, localSourceProvider.get(), remoteSourceProvider.get());
    }

    public static ChatPresenterFactory create(ChatModule module, Provider<PracticeQuestionAltView> localSourceProvider, Provider<PairWriteContract> remoteSourceProvider) {
        return new ChatPresenterFactory(module, localSourceProvider, remoteSourceProvider);
    }

    /**
     * Static entry that component code can use with already-resolved arguments. It throws
     * NullPointerException when providePresenter returns null.
     */
    public static PracticeAnalysisPresenter proxyProvideChatPresenter(ChatModule instance,
                                                                      PracticeQuestionAltView localSource, PairWriteContract remoteSource) {
        return Preconditions.checkNotNull(instance.providePresenter(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
