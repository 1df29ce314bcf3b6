package com.pellador.training.di.module;

import com.pellador.training.api.contract.CourseDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CourseDetailModel from UserModule.provideRemoteSource, which creates a new
 * StudyRecordRemoteSource per call.
 */
public final class UserRemoteSourceFactory implements Factory<CourseDetailModel> {
    private final UserModule module;

    public UserRemoteSourceFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public CourseDetailModel get() {
        return proxyProvideUserRemoteSource(module);
    }

    public static UserRemoteSourceFactory create(UserModule module) {
        return new UserRemoteSourceFactory(module);
    }

    /**
     * A null result throws NullPointerException with the fixed message.
     */
    public static CourseDetailModel proxyProvideUserRemoteSource(UserModule instance) {
        return Preconditions.checkNotNull(instance.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
