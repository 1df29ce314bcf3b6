package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Six calls; verifyCodeLogin takes the same (first, second) String pair that other contracts name
 * savePair.
 */
public interface QueueContract extends RemoteApi {

    Observable checkBind(String first, String second, String third);

    Observable getVerifyCode(String text);

    Observable refreshToken(String text);

    Observable verifyCodeLogin(String first, String second);

    Observable getAgreement();

    Observable getRegisteredLoginData();
}
