/*
 * A Dagger module that keeps a CredentialView from its constructor and binds it alongside a new
 * KeyRemote as DetailSearchContract. createOrderDetailItem joins the two into a
 * CredentialPresenter, with its parameters filled by the graph from this module's other two
 * bindings.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.KeyRemote;
import com.pellador.training.e.a.l2.contract.DetailSearchContract;
import com.pellador.training.presenter.CredentialPresenter;
import com.pellador.training.view.contract.CredentialView;
import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailModule {

    private CredentialView detail;

    public OrderDetailModule(CredentialView detail) {
        this.detail = detail;
    }

    @ApiScope
    @Provides
    DetailSearchContract createDefaultOrderDetail() {
        // Each call returns a fresh KeyRemote; OrderDetailProviderFactory calls this on every
        // get().
        return new KeyRemote();
    }

    @ApiScope
    @Provides
    CredentialView getDetail() {
        return detail;
    }

    @ApiScope
    @Provides
    CredentialPresenter createOrderDetailItem(CredentialView credentialView, DetailSearchContract contract) {
        return new CredentialPresenter(credentialView, contract);
    }
}
