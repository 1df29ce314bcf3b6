/*
 * A Dagger module that keeps an AgreementView from its constructor and binds three things: that
 * view, a new AllItemsApi as FetchContract, and an AgreementPresenter made from both.
 * createUserItem's parameters are filled by the graph from this module's other two bindings.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.AllItemsApi;
import com.pellador.training.e.a.l2.contract.FetchContract;
import com.pellador.training.presenter.AgreementPresenter;
import com.pellador.training.view.contract.AgreementView;
import dagger.Module;
import dagger.Provides;

@Module
public class UserModule2 {

    private AgreementView account;

    public UserModule2(AgreementView account) {
        this.account = account;
    }

    @ApiScope
    @Provides
    FetchContract createDefaultUser() {
        return new AllItemsApi();
    }

    @ApiScope
    @Provides
    AgreementView getAccount() {
        return account;
    }

    @ApiScope
    @Provides
    AgreementPresenter createUserItem(AgreementView agreementView, FetchContract contract) {
        return new AgreementPresenter(agreementView, contract);
    }
}
