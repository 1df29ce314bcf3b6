/*
 * Implements StatusFormContract: it submits the inward student form and lists stores. Both
 * requests use ApiService and carry the current token.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.StatusFormContract;
import io.reactivex.Observable;

public class PaymentRemoteSource implements StatusFormContract {


    @Override
    public Observable submitInwardStudentFill(String name, String idCardNumber, String certificateExpireDate, String country, String address, String email, String level, String departureDate, String exemptExamItem) {
        // Nine String fields follow the token in the exact order secondInwardFill declares. Every
        // value is forwarded unchecked, so null or empty strings reach the request as given.
        return ImageLoader.getRetrofit().create(ApiService.class).secondInwardFill(PelladorApplication.getInstance().getToken(), name, idCardNumber, certificateExpireDate, country, address, email, level, departureDate, exemptExamItem);
    }

    @Override
    public Observable listStores() {
        return ImageLoader.getRetrofit().create(ApiService.class).applyStuShop(PelladorApplication.getInstance().getToken());
    }
}
