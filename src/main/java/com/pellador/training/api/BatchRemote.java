package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.BatchContract;

/**
 * Each method reads the current token when called, and no state is held.
 */
public class BatchRemote implements BatchContract {
    @Override
    public io.reactivex.z submitUserInfo(String avatar, String nickname, String gender, String drivingTime, String drivingType, String area, String sign) {
        // The token goes first, then the seven fields in exactly this order. Swapping two of these
        // strings would still compile but send the wrong values.
        return ImageLoader.getInstance().create(ApiService.class)
                .modifyUserInfo(PelladorApplication.getInstance().getToken(), avatar, nickname, gender, drivingTime, drivingType, area, sign);
    }

    /**
     * Sends only the token. No image data passes through this method.
     */
    @Override
    public io.reactivex.z uploadHeadIcon() {
        return ImageLoader.getInstance().create(ApiService.class)
                .uploadHeadIcon(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchTempCredential() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getTempCredential(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchUserGroup() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserGroup(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchUserInfo() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserInfo(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchStores() {
        return ImageLoader.getInstance().create(ApiService.class)
                .listStores(PelladorApplication.getInstance().getToken());
    }
}
