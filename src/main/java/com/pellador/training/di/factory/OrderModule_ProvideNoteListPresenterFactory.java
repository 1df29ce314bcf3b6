/*
 * Builds a NoteListPresenter from a NoteListView and a CatalogContract through
 * OrderModule.provideNoteListPresenter. Instances made by the constructor or create() carry the
 * module and two providers and resolve the arguments inside get(). The static proxyProvide is
 * given the arguments directly. Both paths throw a NullPointerException with the fixed message if
 * the module yields null.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.CatalogContract;
import com.pellador.training.presenter.NoteListPresenter;
import com.pellador.training.view.contract.NoteListView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderModule_ProvideNoteListPresenterFactory implements Factory<NoteListPresenter> {
    private final Provider<NoteListView> instanceProvider;

    private final OrderModule module;

    private final Provider<CatalogContract> dependencyProvider;

    public OrderModule_ProvideNoteListPresenterFactory(OrderModule module, Provider<NoteListView> instanceProvider, Provider<CatalogContract> dependencyProvider) {
        this.module = module;
        this.instanceProvider = instanceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static OrderModule_ProvideNoteListPresenterFactory create(OrderModule module, Provider<NoteListView> instanceProvider, Provider<CatalogContract> dependencyProvider) {
        return new OrderModule_ProvideNoteListPresenterFactory(module, instanceProvider, dependencyProvider);
    }

    /**
     * For callers that already hold the view and model, so no provider is consulted.
     */
    public static NoteListPresenter proxyProvide(OrderModule module, NoteListView view, CatalogContract model) {
        return Preconditions.checkNotNull(module.provideNoteListPresenter(view, model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NoteListPresenter get() {
        // Both providers are queried on every call, the view before the model.
        return Preconditions.checkNotNull(this.module.provideNoteListPresenter(this.instanceProvider
                .get(), this.dependencyProvider
                .get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
