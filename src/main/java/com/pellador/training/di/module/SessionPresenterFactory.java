/*
 * Builds a CourseInfoPresenter by handing a CourseInfoView and a LoadContract to
 * DialogScreenModule.provideDialogPresenter. The static provideSessionPresenter takes both values
 * directly. get() pulls them through storeProvider and gatewayProvider at call time, so the
 * factory can exist before either is available. A null presenter from the module throws a
 * NullPointerException.
 */
package com.pellador.training.di.module;

import javax.inject.Provider;

import com.pellador.training.e.a.l2.contract.LoadContract;
import com.pellador.training.presenter.CourseInfoPresenter;
import com.pellador.training.view.contract.CourseInfoView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SessionPresenterFactory implements Factory<CourseInfoPresenter> {
    private final DialogScreenModule module;

    /**
     * Gives the first argument of provideDialogPresenter and is asked only when get() runs.
     */
    private final Provider<CourseInfoView> storeProvider;

    private final Provider<LoadContract> gatewayProvider;

    public SessionPresenterFactory(
            final DialogScreenModule module,
            final Provider<CourseInfoView> storeProvider,
            final Provider<LoadContract> gatewayProvider
    ) {
        this.module = module;

        this.storeProvider = storeProvider;
        this.gatewayProvider = gatewayProvider;
    }

    public static SessionPresenterFactory create(
            final DialogScreenModule module,
            final Provider<CourseInfoView> storeProvider,
            final Provider<LoadContract> gatewayProvider
    ) {
        return new SessionPresenterFactory(module, storeProvider, gatewayProvider);
    }

    public static CourseInfoPresenter provideSessionPresenter(final DialogScreenModule module, final CourseInfoView store, final LoadContract gateway) {
        return Preconditions.checkNotNull(
                module.provideDialogPresenter(store, gateway),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }

    @Override
    public CourseInfoPresenter get() {
        // Arguments are evaluated left to right, so the view is fetched before the gateway. If
        // either provider throws, provideDialogPresenter is not reached.
        return Preconditions.checkNotNull(
                module.provideDialogPresenter(storeProvider.get(), gatewayProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
