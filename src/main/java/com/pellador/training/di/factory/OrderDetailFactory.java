/*
 * Yields a FileUploadPresenter from ContextModule2.provideContextRepository, combining an
 * UploadProgressView with a FileActivityContract. The instance path fetches both from providers at
 * each get(), and the static path takes them as arguments. A null presenter from the module throws
 * NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.FileActivityContract;
import com.pellador.training.presenter.FileUploadPresenter;
import com.pellador.training.view.contract.UploadProgressView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OrderDetailFactory implements Factory<FileUploadPresenter> {
    private final ContextModule2 module;
    private final Provider<UploadProgressView> productProvider;
    private final Provider<FileActivityContract> userProvider;

    public OrderDetailFactory(ContextModule2 module, Provider<UploadProgressView> productProvider, Provider<FileActivityContract> userProvider) {
        this.module = module;
        this.productProvider = productProvider;
        this.userProvider = userProvider;
    }

    public static OrderDetailFactory create(ContextModule2 module, Provider<UploadProgressView> productProvider, Provider<FileActivityContract> userProvider) {
        return new OrderDetailFactory(module, productProvider, userProvider);
    }

    /**
     * Takes resolved values, so the caller decides how the view and contract are obtained and
     * whether they are reused.
     */
    public static FileUploadPresenter provideOrderDetail(ContextModule2 module, UploadProgressView view, FileActivityContract contract) {
        return Preconditions.checkNotNull(module.provideContextRepository(view, contract), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FileUploadPresenter get() {
        // Arguments evaluate left to right, so the UploadProgressView provider is called first.
        // Neither provider's result is checked for null before it reaches the module.
        return Preconditions.checkNotNull(this.module.provideContextRepository(this.productProvider.get(), this.userProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
