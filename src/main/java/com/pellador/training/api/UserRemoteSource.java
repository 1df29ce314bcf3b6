/*
 * Implements QueueContract for sign-in: agreements, verification codes, code login, third-party
 * bind checks, registration data and token refresh. None of these requests read the stored session
 * token. Code login and the bind check append the install channel and "android" read from the
 * application context.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.QueueContract;
import com.pellador.training.util.ChannelUtil;
import io.reactivex.Observable;

public class UserRemoteSource implements QueueContract {


    @Override
    public Observable getAgreement() {
        return ImageLoader.getRetrofit().create(ApiService.class).agreementList();
    }

    @Override
    public Observable getVerifyCode(String phone) {
        return ImageLoader.getRetrofit().create(ApiService.class).sendAuthCode(phone);
    }

    @Override
    public Observable verifyCodeLogin(String phone, String code) {
        // phone and code go first, then the channel, then the platform string, matching
        // loginCode's parameter order.
        return ImageLoader.getRetrofit().create(ApiService.class).
                loginCode(phone, code,
                        ChannelUtil.getChannel(PelladorApplication.getInstance().getApplicationContext()), "android");

    }
    @Override
    public Observable checkBind(String openId, String platform, String wxOpneId) {
        // The channel and "android" sit between platform and wxOpneId, so wxOpneId is the last
        // argument even though it is the caller's third.
        return ImageLoader.getRetrofit().create(ApiService.class).checkBind(openId, platform,
                ChannelUtil.getChannel(PelladorApplication.getInstance().getApplicationContext()), "android", wxOpneId);

    }


    @Override
    public Observable getRegisteredLoginData() {
        // Always sends 1, 2 and a fixed key string; the caller passes nothing.
        return ImageLoader.getRetrofit().create(ApiService.class).getRegisteredLoginInfo(1, 2, "YOUR_API_KEY");
    }

    @Override
    public Observable refreshToken(String refreshToken) {
        // Sends only the refresh token the caller supplies; nothing in this method stores the
        // result.
        return ImageLoader.getRetrofit().create(ApiService.class).refreshToken(refreshToken);

    }
}
