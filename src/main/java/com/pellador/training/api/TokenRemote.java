package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.TokenContract;
import com.pellador.training.util.ChannelUtil;

public class TokenRemote implements TokenContract {
    @Override
    public io.reactivex.z fetchVerifyCode(String mobile) {
        // Sends only the mobile number, with no token attached.
        return ImageLoader.getInstance().create(ApiService.class).getVerifyCode(mobile);
    }

    @Override
    public io.reactivex.z submitResetPassword(String mobile,String password,String smsCode) {
        // Appends the channel from ChannelUtil and the literal "android" after the caller's three
        // values.
        return ImageLoader.getInstance().create(ApiService.class).resetPassword(mobile,password,smsCode, ChannelUtil.getChannel(PelladorApplication.getInstance().getApplicationContext()),"android");
    }
}
