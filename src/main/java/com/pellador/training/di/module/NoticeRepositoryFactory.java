/*
 * Builds the ExamListPresenter binding through MainModule2.provideMainPresenter. It supplies an
 * ExamListView and a ListContract, resolved from providers on every get(). Because the providers
 * are stored but not called in the constructor, the component may create this factory before its
 * dependencies can produce values.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.ListContract;
import com.pellador.training.presenter.ExamListPresenter;
import com.pellador.training.view.contract.ExamListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoticeRepositoryFactory implements Factory<ExamListPresenter> {
    private final MainModule2 module;

    /**
     * Resolved first in get(), since arguments are evaluated left to right.
     */
    private final Provider<ExamListView> localSourceProvider;

    /**
     * Resolved second. If scoped in the component, one remote source is shared across every
     * presenter built here.
     */
    private final Provider<ListContract> remoteSourceProvider;

    public NoticeRepositoryFactory(MainModule2 module, Provider<ExamListView> localSourceProvider, Provider<ListContract> remoteSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public ExamListPresenter get() {
        // Holds no cached presenter, so each call asks the module for a presenter again.
        return proxyProvideNoticeRepository(module, localSourceProvider.get(), remoteSourceProvider.get());
    }

    public static NoticeRepositoryFactory create(MainModule2 module, Provider<ExamListView> localSourceProvider, Provider<ListContract> remoteSourceProvider) {
        return new NoticeRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
    }

    /**
     * Static form used when the arguments are already in hand. It throws NullPointerException if
     * provideMainPresenter returns null.
     */
    public static ExamListPresenter proxyProvideNoticeRepository(MainModule2 instance,
                                                                    ExamListView localSource, ListContract remoteSource) {
        return Preconditions.checkNotNull(instance.provideMainPresenter(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
