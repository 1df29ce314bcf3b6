/*
 * A Dagger module that stores a SignUpView and binds three things: that view, a new SummaryApi as
 * ExamApi, and an EnrollPresenter made from both. createVoucherItem's parameters come from the
 * graph, which this module feeds through getVoucher and createDefaultVoucher.
 */
package com.pellador.training.di.factory;

import com.pellador.baseDev.scope.ApiScope;
import com.pellador.training.api.SummaryApi;
import com.pellador.training.e.a.l2.contract.ExamApi;
import com.pellador.training.presenter.EnrollPresenter;
import com.pellador.training.view.contract.SignUpView;
import dagger.Module;
import dagger.Provides;

@Module
public class VoucherModule {

    private SignUpView voucher;

    public VoucherModule(SignUpView voucher) {
        this.voucher = voucher;
    }

    @ApiScope
    @Provides
    ExamApi createDefaultVoucher() {
        return new SummaryApi();
    }

    @ApiScope
    @Provides
    SignUpView getVoucher() {
        return voucher;
    }

    @ApiScope
    @Provides
    EnrollPresenter createVoucherItem(SignUpView voucherView, ExamApi contract) {
        return new EnrollPresenter(voucherView, contract);
    }
}
