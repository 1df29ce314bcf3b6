/*
 * Supplies the ExamListView passed to the MainModule2 constructor, read via getDataSource, through
 * the static provideDataSource or get(). A null field ends in a NullPointerException with the
 * shown message.
 */
package com.pellador.training.di.module;

import com.pellador.training.view.contract.ExamListView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataSourceFactory2 implements Factory<ExamListView> {
    private final MainModule2 module;

    public DataSourceFactory2(final MainModule2 module) {
        this.module = module;
    }

    public static DataSourceFactory2 create(final MainModule2 module) {
        return new DataSourceFactory2(module);
    }

    public static ExamListView provideDataSource(final MainModule2 module) {
        return Preconditions.checkNotNull(
                module.getDataSource(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    /**
     * Each call re-reads the module field, so every result is the same instance the module was
     * built with.
     */
    @Override
    public ExamListView get() {
        return Preconditions.checkNotNull(
                module.getDataSource(),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
