/*
 * Implements EntryContract by mapping each call to one ApiService request, built from
 * ImageLoader.getRetrofit() and returned as an Observable the caller must subscribe to. None of
 * these requests carry the session token, so they can run before sign-in. The bind request also
 * adds the install channel and the platform string "android".
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.EntryContract;
import com.pellador.training.util.ChannelUtil;
import io.reactivex.Observable;

public class AccountRemoteSource implements EntryContract {


    @Override
    public Observable getAgreements() {
        return ImageLoader.getRetrofit().create(ApiService.class).agreementList();
    }

    @Override
    public Observable getVerifyCode(String phone) {
        return ImageLoader.getRetrofit().create(ApiService.class).sendAuthCode(phone);
    }

    @Override
    public Observable bindThirdPartyPhone(String name, String sex, String age,
                                    String phone, String type, String openId) {
        // The channel is read from the application context on every call. The caller's six values
        // come first, in the order applyBind declares, followed by the channel and "android".
        // Swapping two of the String arguments would still compile but would send each value in
        // the wrong field.
        return ImageLoader.getRetrofit().create(ApiService.class).
                applyBind(name, sex, age, phone, type, openId,
                        ChannelUtil.getChannel(PelladorApplication.getInstance().getApplicationContext()), "android");

    }
}
