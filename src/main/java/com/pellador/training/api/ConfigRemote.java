package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.mvp.model.contract.ConfigContract;

/**
 * Apart from fetchOnlineConsult, every method reads the token at call time and passes any argument
 * after it.
 */
public class ConfigRemote implements ConfigContract {
    @Override
    public io.reactivex.z fetchOnlineConsult() {
        // Sends only the literal "app", with no token attached, unlike the other calls here.
        return ImageLoader.getInstance().create(ApiService.class)
                .getOnlineConsult("app");
    }

    @Override
    public io.reactivex.z submitExam(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .submitExam(PelladorApplication.getInstance().getToken(), s);
    }

    @Override
    public io.reactivex.z fetchStudentDataStatus() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getStudentDataStatus(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchUserState() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUserState(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.z fetchExamRemainTime(String s) {
        // s is forwarded unchanged after the token, with no check here.
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamRemainTime(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.z fetchUnreadMessageCount() {
        return ImageLoader.getInstance().create(ApiService.class)
                .getUnreadMessageCount(PelladorApplication.getInstance().getToken());
    }
}
