package com.pellador.training.di.module;

import com.pellador.training.api.contract.QuestionModel;

import dagger.internal.Preconditions;

/**
 * AdapterModule.provideService constructs a new OrderRemote on each call. This class adds no
 * caching, and the null check cannot fire.
 */
public final class ServiceFactory implements dagger.internal.Factory<QuestionModel> {
    private final AdapterModule module;

    public ServiceFactory(AdapterModule module) {
        this.module = module;
    }

    public static ServiceFactory create(AdapterModule module) {
        return new ServiceFactory(module);
    }

    public static QuestionModel provideServiceInteractor(AdapterModule module) {
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public QuestionModel get() {
        return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
