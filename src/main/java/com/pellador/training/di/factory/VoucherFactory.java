/*
 * Supplies a StudentView by calling LessonModule.provideLocalSource, from get() on the module
 * given at construction or from the static provideVoucher. VoucherUseCaseFactory takes a provider
 * of this same type, and a null result throws NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.view.contract.StudentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherFactory implements Factory<StudentView> {
    private final LessonModule module;

    public VoucherFactory(LessonModule module) {
        this.module = module;
    }

    public static VoucherFactory create(LessonModule module) {
        return new VoucherFactory(module);
    }

    public static StudentView provideVoucher(LessonModule module) {
        return Preconditions.checkNotNull(module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StudentView get() {
        return Preconditions.checkNotNull(this.module.provideLocalSource(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
