package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.AllItemsApi;
import com.pellador.training.api.contract.AgreementContract;
import com.pellador.training.presenter.AgreementPresenter;
import com.pellador.training.view.contract.AgreementView;
import dagger.Module;
import dagger.Provides;

/**
 * Binds the AgreementView given at construction, an AllItemsApi as AgreementContract, and an
 * AgreementPresenter built from both. A null view surfaces only when the view is first requested.
 */
@Module
public class UserModule2 {

    private AgreementView account;

    public UserModule2(AgreementView account) {
        this.account = account;
    }

    @ApiScope
    @Provides
    AgreementContract createDefaultUser() {
        return new AllItemsApi();
    }

    @ApiScope
    @Provides
    AgreementView getAccount() {
        return account;
    }

    @ApiScope
    @Provides
    AgreementPresenter createUserItem(AgreementView agreementView, AgreementContract contract) {
        return new AgreementPresenter(agreementView, contract);
    }
}
