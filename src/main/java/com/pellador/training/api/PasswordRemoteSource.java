/*
 * Changes the password through passwordModify, sending the current token, then the old password,
 * then the new one.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.PairSendContract;
import io.reactivex.Observable;

public class PasswordRemoteSource implements PairSendContract {
    @Override
    public Observable modifyPassword(String oldPassword, String newPassword) {
        // Both passwords are Strings, so swapping them at the call site would compile but send
        // each value in the wrong field.
        return ImageLoader.getRetrofit().create(ApiService.class).passwordModify(PelladorApplication.getInstance().getToken(), oldPassword, newPassword);
    }
}
