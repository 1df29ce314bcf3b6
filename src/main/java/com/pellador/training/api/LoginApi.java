package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.UploadApi;
import com.pellador.training.util.ChannelUtil;
import io.reactivex.Observable;

/**
 * Required implementation for {@link UploadApi}.
 */
public class LoginApi implements UploadApi {

    /**
     * Sends username and password to loginPassword, plus the channel from ChannelUtil and the
     * fixed string "android". No session token is attached.
     */
    @Override
    public Observable uploadFile(String username, String password) {
        return ImageLoader.getInstance().create(ApiService.class)
                .loginPassword(username,password,
                        ChannelUtil.getChannel(PelladorApplication.getInstance().getApplicationContext()),"android");
    }

    //use agreements
    @Override
    public Observable getUploadState() {
        // Calls agreementList without a token, the same request AllItemsApi makes.
        return ImageLoader.getInstance().create(ApiService.class)
                .agreementList();
    }

}
