/*
 * Builds the ExamPresenter3 binding through ProfileModule.provideProfilePresenter. Its inputs are
 * an ExamPracticeView and a PairBindContract, each pulled from a provider. The providers are kept
 * unresolved until get(), which lets the component wire this factory before those bindings can
 * produce values.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.PairBindContract;
import com.pellador.training.presenter.ExamPresenter3;
import com.pellador.training.view.contract.ExamPracticeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedRepositoryFactory implements Factory<ExamPresenter3> {
    private final ProfileModule module;

    /**
     * Normally backed by FeedLocalSourceFactory or its scoped wrapper, which reads
     * getProfileStore.
     */
    private final Provider<ExamPracticeView> localSourceProvider;

    /**
     * Resolved after the local source on each get(). A null result would only be caught later if
     * the module method rejects it.
     */
    private final Provider<PairBindContract> remoteSourceProvider;

    public FeedRepositoryFactory(ProfileModule module, Provider<ExamPracticeView> localSourceProvider, Provider<PairBindContract> remoteSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public ExamPresenter3 get() {
        // No instance is cached here, and each call requests both dependencies and a presenter
        // afresh.
        return proxyProvideFeedRepository(module, localSourceProvider.get(), remoteSourceProvider.get());
    }

    public static FeedRepositoryFactory create(ProfileModule module, Provider<ExamPracticeView> localSourceProvider, Provider<PairBindContract> remoteSourceProvider) {
        return new FeedRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
    }

    /**
     * Static path for component code that already holds the arguments. It throws
     * NullPointerException when provideProfilePresenter returns null.
     */
    public static ExamPresenter3 proxyProvideFeedRepository(ProfileModule instance,
                                                            ExamPracticeView localSource, PairBindContract remoteSource) {
        return Preconditions.checkNotNull(instance.provideProfilePresenter(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
