/*
 * Backs TripleSubmitContract with two requests that send no token: sendAuthCode with the mobile
 * number, and userCheckResetPwd for a password reset.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.TripleSubmitContract;
import com.pellador.training.util.ChannelUtil;

public class TokenRemote implements TripleSubmitContract {
    @Override
    public io.reactivex.Observable getVerifyCode(String mobile) {
        return ImageLoader.getInstance().create(ApiService.class).sendAuthCode(mobile);
    }

    @Override
    public io.reactivex.Observable forgetPassword(String mobile,String password,String smsCode) {
        // After mobile, password and smsCode, in that order, the reset sends the channel that
        // ChannelUtil reads from the application context, then the literal "android".
        return ImageLoader.getInstance().create(ApiService.class).userCheckResetPwd(mobile,password,smsCode, ChannelUtil.getChannel(PelladorApplication.getInstance().getApplicationContext()),"android");
    }
}
