/*
 * Produces an EmptyPresenter from UserModule.provideRepository, feeding it a ContentView and an
 * EmptyContract. get() resolves both inputs from the stored providers, while provideItemUseCase
 * accepts them directly and needs no instance.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.EmptyContract;
import com.pellador.training.presenter.EmptyPresenter;
import com.pellador.training.view.contract.ContentView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemUseCaseFactory implements Factory<EmptyPresenter> {
    private final UserModule module;
    /**
     * ItemFactory in this package yields this view type from the same module class.
     */
    private final Provider<ContentView> itemProvider;
    private final Provider<EmptyContract> itemDataProvider;
    public ItemUseCaseFactory(UserModule module, Provider<ContentView> itemProvider, Provider<EmptyContract> itemDataProvider) {
        this.module = module;
        this.itemProvider = itemProvider;
        this.itemDataProvider = itemDataProvider;
    }

    public static ItemUseCaseFactory create(UserModule module, Provider<ContentView> itemProvider, Provider<EmptyContract> itemDataProvider) {
        return new ItemUseCaseFactory(module, itemProvider, itemDataProvider);
    }
    public static EmptyPresenter provideItemUseCase(UserModule module, ContentView view, EmptyContract contract) {
        return Preconditions.checkNotNull(module.provideRepository(view, contract), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EmptyPresenter get() {
        // The view provider runs before the data provider because Java evaluates arguments left to
        // right. Both are called anew on every get(), and only the module's result is
        // null-checked.
        return Preconditions.checkNotNull(this.module.provideRepository(this.itemProvider.get(), this.itemDataProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
