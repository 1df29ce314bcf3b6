/*
 * Builds a StudentPresenter through LessonModule.provideRepository from a StudentView and an
 * ItemContract. get() resolves both from its providers on each call, while provideVoucherUseCase
 * takes them directly. Only the module's return value is null-checked.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ItemContract;
import com.pellador.training.presenter.StudentPresenter;
import com.pellador.training.view.contract.StudentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VoucherUseCaseFactory implements Factory<StudentPresenter> {
    private final LessonModule module;
    /**
     * VoucherFactory in this package produces this view type from the same module class.
     */
    private final Provider<StudentView> voucherProvider;
    private final Provider<ItemContract> voucherDataProvider;

    public VoucherUseCaseFactory(LessonModule module, Provider<StudentView> voucherProvider, Provider<ItemContract> voucherDataProvider) {
        this.module = module;
        this.voucherProvider = voucherProvider;
        this.voucherDataProvider = voucherDataProvider;
    }

    public static VoucherUseCaseFactory create(LessonModule module, Provider<StudentView> voucherProvider, Provider<ItemContract> voucherDataProvider) {
        return new VoucherUseCaseFactory(module, voucherProvider, voucherDataProvider);
    }

    public static StudentPresenter provideVoucherUseCase(LessonModule module, StudentView view, ItemContract contract) {
        return Preconditions.checkNotNull(module.provideRepository(view, contract), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public StudentPresenter get() {
        // Java's left-to-right argument order calls voucherProvider before voucherDataProvider. If
        // either throws, the module is not called, and a null presenter throws
        // NullPointerException.
        return Preconditions.checkNotNull(this.module.provideRepository(this.voucherProvider.get(), this.voucherDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
