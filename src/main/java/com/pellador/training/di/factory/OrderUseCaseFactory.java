/*
 * Builds a CourseStudyPresenter through CartModule2.provideRepository from a CourseDetailView and
 * a ReportContract. get() obtains both inputs from its providers each time it runs, while
 * provideOrderUseCase receives them ready-made. Only the presenter returned by the module is
 * null-checked.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.ReportContract;
import com.pellador.training.presenter.CourseStudyPresenter;
import com.pellador.training.view.contract.CourseDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderUseCaseFactory implements Factory<CourseStudyPresenter> {
    private final CartModule2 module;
    /**
     * OrderFactory in this package produces this view type from the same module class.
     */
    private final Provider<CourseDetailView> orderProvider;
    private final Provider<ReportContract> orderDataProvider;

    public OrderUseCaseFactory(CartModule2 module, Provider<CourseDetailView> orderProvider, Provider<ReportContract> orderDataProvider) {
        this.module = module;
        this.orderProvider = orderProvider;
        this.orderDataProvider = orderDataProvider;
    }

    public static OrderUseCaseFactory create(CartModule2 module, Provider<CourseDetailView> orderProvider, Provider<ReportContract> orderDataProvider) {
        return new OrderUseCaseFactory(module, orderProvider, orderDataProvider);
    }

    public static CourseStudyPresenter provideOrderUseCase(CartModule2 module, CourseDetailView view, ReportContract contract) {
        return Preconditions.checkNotNull(module.provideRepository(view, contract), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CourseStudyPresenter get() {
        // orderProvider is called before orderDataProvider because of left-to-right argument
        // evaluation. If either throws, provideRepository is never reached.
        return Preconditions.checkNotNull(this.module.provideRepository(this.orderProvider.get(), this.orderDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
