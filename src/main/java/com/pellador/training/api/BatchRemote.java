/*
 * Backs FormContract with six ApiService requests. Each method gets its ApiService through
 * ImageLoader when it runs and sends the token PelladorApplication holds at that moment, so a
 * changed token is used on the next call. The returned Observables go back to the caller; nothing
 * here subscribes to them or sets schedulers.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.FormContract;

public class BatchRemote implements FormContract {
    /**
     * The seven profile strings follow the token in the order received. Swapping two String
     * parameters would still compile but would send wrong values.
     */
    @Override
    public io.reactivex.Observable modifyUserInfo(String avatar, String nickname, String gender, String drivingTime, String drivingType, String area, String sign) {
        return ImageLoader.getInstance().create(ApiService.class)
                .userModifyInfo(PelladorApplication.getInstance().getToken(), avatar, nickname, gender, drivingTime, drivingType, area, sign);
    }

    @Override
    public io.reactivex.Observable submitIconStatus() {
        return ImageLoader.getInstance().create(ApiService.class)
                .userHeadupload(PelladorApplication.getInstance().getToken());
    }

    /**
     * This is the same tmpCredential request that CodeAllRemote, CodeRemote and KeyRemote make.
     */
    @Override
    public io.reactivex.Observable getCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .tmpCredential(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable getUserGroup() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserGroup(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable getUserData() {
        return ImageLoader.getInstance().create(ApiService.class)
                .userInfoGetInfo(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable getStore() {
        return ImageLoader.getInstance().create(ApiService.class)
                .applyStuShop(PelladorApplication.getInstance().getToken());
    }
}
