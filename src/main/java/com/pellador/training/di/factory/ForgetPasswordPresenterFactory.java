/*
 * Produces ForgetPasswordPresenter objects. It reads a ForgetPasswordView and a
 * TripleSubmitContract from two providers and passes them to ForgetPasswordModule.provideBinding.
 * Instances of ForgetPasswordApiFactory and ForgetPasswordViewFactory match these provider types,
 * but this class accepts any Provider. A null presenter is reported as NullPointerException.
 */
package com.pellador.training.di.factory;

import com.pellador.training.e.a.l2.contract.TripleSubmitContract;
import com.pellador.training.presenter.ForgetPasswordPresenter;
import com.pellador.training.view.contract.ForgetPasswordView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.pellador.training.di.module.factory.ForgetPasswordModule;

public final class ForgetPasswordPresenterFactory implements Factory<ForgetPasswordPresenter> {
    private final ForgetPasswordModule module;

    /**
     * Provides the view, the first provideBinding parameter.
     */
    private final Provider<ForgetPasswordView> firstProvider;

    /**
     * Provides the submit contract, the second provideBinding parameter.
     */
    private final Provider<TripleSubmitContract> secondProvider;

    public ForgetPasswordPresenterFactory(ForgetPasswordModule module, Provider<ForgetPasswordView> firstProvider,
            Provider<TripleSubmitContract> secondProvider) {
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public ForgetPasswordPresenter get() {
        // Asks the view provider before the contract provider on every call, so each get() may
        // receive new dependencies if the providers create them.
        return Preconditions.checkNotNull(module
                .provideBinding(firstProvider.get(), secondProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Stores the module and providers without calling any of them.
     */
    public static ForgetPasswordPresenterFactory create(ForgetPasswordModule module,
            Provider<ForgetPasswordView> firstProvider, Provider<TripleSubmitContract> secondProvider) {
        return new ForgetPasswordPresenterFactory(module, firstProvider, secondProvider);
    }

    /**
     * Proxies {@link ForgetPasswordModule#provideBinding(ForgetPasswordView, ForgetPasswordApi)}.
     */
    public static ForgetPasswordPresenter proxyProvides(ForgetPasswordModule instance,
            ForgetPasswordView dataModel, TripleSubmitContract apiService) {
        // Same as get() but with the view and contract passed in directly.
        return Preconditions.checkNotNull(instance.provideBinding(dataModel, apiService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
