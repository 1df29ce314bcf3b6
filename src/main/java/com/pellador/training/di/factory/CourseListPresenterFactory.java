/*
 * Produces CourseListPresenter objects. Each get() fetches a CourseWareListView and a
 * RetrieveContract from two providers and hands them, in that order, to
 * CourseWareListModule.provideBinding. A null presenter from the module is turned into a
 * NullPointerException. create builds the factory around providers, while proxyProvides skips them
 * and takes the two values directly.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.RetrieveContract;
import com.pellador.training.presenter.CourseListPresenter;
import com.pellador.training.view.contract.CourseWareListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pellador.training.di.module.factory.CourseWareListModule;

public final class CourseListPresenterFactory implements Factory<CourseListPresenter> {
    private final CourseWareListModule module;

    /**
     * Source of the first provideBinding argument, the list view.
     */
    private final Provider<CourseWareListView> firstProvider;

    /**
     * Source of the second provideBinding argument, typed to the RetrieveContract interface.
     */
    private final Provider<RetrieveContract> secondProvider;

    public CourseListPresenterFactory(CourseWareListModule module, Provider<CourseWareListView> firstProvider,
            Provider<RetrieveContract> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public CourseListPresenter get() {
        // Both providers are read on each call, view first and API second, so their side effects
        // happen in that order every time.
        return Preconditions.checkNotNull(module
                .provideBinding(firstProvider.get(), secondProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores references only; no provider is touched here.
     */
    public static CourseListPresenterFactory create(CourseWareListModule module,
            Provider<CourseWareListView> firstProvider, Provider<RetrieveContract> secondProvider) {
        return new CourseListPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link CourseListModule#provideBinding(CourseWareListView, CourseListApi)}.
     */
    public static CourseListPresenter proxyProvides(CourseWareListModule instance,
            CourseWareListView dataModel, RetrieveContract apiService) {
        // Direct call with ready-made arguments, under the same non-null rule as get().
        return Preconditions.checkNotNull(instance.provideBinding(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
