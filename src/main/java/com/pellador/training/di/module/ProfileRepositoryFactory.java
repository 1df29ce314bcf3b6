/*
 * Builds the LevelExamPresenter binding through CourseModule.provideCoursePresenter. Its inputs
 * are a LevelExamView and a GatherContract, taken from providers on each get(). Keeping the
 * providers unresolved until then lets the component create this factory before its dependencies
 * are ready.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.GatherContract;
import com.pellador.training.presenter.LevelExamPresenter;
import com.pellador.training.view.contract.LevelExamView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Factory<LevelExamPresenter> {
    private final CourseModule module;

    /**
     * Normally backed by ProfileLocalSourceFactory or a scoped wrapper of it, which reads
     * getCourseStore.
     */
    private final Provider<LevelExamView> localSourceProvider;

    /**
     * Normally backed by ProfileRemoteSourceFactory, which calls provideCourseGateway. It is
     * resolved after the view on each call.
     */
    private final Provider<GatherContract> remoteSourceProvider;

    public ProfileRepositoryFactory(CourseModule module, Provider<LevelExamView> localSourceProvider, Provider<GatherContract> remoteSourceProvider) {
        this.module = module;
        this.localSourceProvider = localSourceProvider;
        this.remoteSourceProvider = remoteSourceProvider;
    }

    @Override
    public LevelExamPresenter get() {
        // No caching happens here. Each call requests both dependencies and a presenter again.
        return proxyProvideProfileRepository(module, localSourceProvider.get(), remoteSourceProvider.get());
    }

    public static ProfileRepositoryFactory create(CourseModule module, Provider<LevelExamView> localSourceProvider, Provider<GatherContract> remoteSourceProvider) {
        return new ProfileRepositoryFactory(module, localSourceProvider, remoteSourceProvider);
    }

    /**
     * Static path for component code with resolved arguments. It throws NullPointerException if
     * provideCoursePresenter returns null.
     */
    public static LevelExamPresenter proxyProvideProfileRepository(CourseModule instance,
                                                                   LevelExamView localSource, GatherContract remoteSource) {
        return Preconditions.checkNotNull(instance.provideCoursePresenter(localSource, remoteSource), "Cannot return null from a non-@Nullable @Provides method");
    }
}
