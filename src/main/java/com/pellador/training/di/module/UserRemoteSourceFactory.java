/*
 * Supplies the RangeContract binding from UserModule.provideRemoteSource, rejecting a null result.
 * get() keeps no state besides the module.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.RangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserRemoteSourceFactory implements Factory<RangeContract> {
    private final UserModule module;

    public UserRemoteSourceFactory(UserModule module) {
        this.module = module;
    }

    @Override
    public RangeContract get() {
        return proxyProvideUserRemoteSource(module);
    }

    public static UserRemoteSourceFactory create(UserModule module) {
        return new UserRemoteSourceFactory(module);
    }

    /**
     * The module builds a new StudyRecordRemoteSource on each call, so any instance sharing comes
     * from the component's scoping.
     */
    public static RangeContract proxyProvideUserRemoteSource(UserModule instance) {
        return Preconditions.checkNotNull(instance.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
