/*
 * Supplies the SummaryContract that SettingsModule.provideRemoteSource returns, either through an
 * instance bound to one module or through a static call given the module, rejecting a null result
 * in both.
 */
package com.pellador.training.di.module;

import com.pellador.training.e.a.l2.contract.SummaryContract;

import dagger.internal.Preconditions;

public final class DataSourceFactory implements dagger.internal.Factory<SummaryContract> {
    private final SettingsModule module;

    public DataSourceFactory(SettingsModule module) {
        this.module = module;
    }

    public static DataSourceFactory create(SettingsModule module) {
        return new DataSourceFactory(module);
    }

    public static SummaryContract provideDataSource(SettingsModule module) {
        return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SummaryContract get() {
        // Goes back to the module on every call rather than holding the first result, so whatever
        // provideRemoteSource returns each time is what callers get.
        return Preconditions.checkNotNull(module.provideRemoteSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
