/*
 * Builds a TeacherDetailPresenter by handing a TeacherDetailView and an UndoExamApi to
 * AddressModule.provideTeacherDetailPresenter. The instance path, get(), pulls both arguments from
 * providers held since construction, while the static proxyProvide takes them directly. Both paths
 * reject a null result with a NullPointerException carrying the fixed message.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.UndoExamApi;
import com.pellador.training.presenter.TeacherDetailPresenter;
import com.pellador.training.view.contract.TeacherDetailView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AddressModule_ProvideTeacherDetailPresenterFactory implements Factory<TeacherDetailPresenter> {
    private final Provider<TeacherDetailView> instanceProvider;

    private final AddressModule module;

    private final Provider<UndoExamApi> dependencyProvider;

    public AddressModule_ProvideTeacherDetailPresenterFactory(AddressModule module, Provider<TeacherDetailView> instanceProvider, Provider<UndoExamApi> dependencyProvider) {
        this.module = module;
        this.instanceProvider = instanceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static AddressModule_ProvideTeacherDetailPresenterFactory create(AddressModule module, Provider<TeacherDetailView> instanceProvider, Provider<UndoExamApi> dependencyProvider) {
        return new AddressModule_ProvideTeacherDetailPresenterFactory(module, instanceProvider, dependencyProvider);
    }

    /**
     * Skips the providers entirely, because the caller supplies the view and model already
     * resolved.
     */
    public static TeacherDetailPresenter proxyProvide(AddressModule module, TeacherDetailView view, UndoExamApi model) {
        return Preconditions.checkNotNull(module.provideTeacherDetailPresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TeacherDetailPresenter get() {
        // Asks both providers afresh on every call and caches nothing itself. The view is fetched
        // first and then the model, since Java evaluates arguments left to right.
        return Preconditions.checkNotNull(this.module.provideTeacherDetailPresenter(this.instanceProvider
                .get(), this.dependencyProvider
                .get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
