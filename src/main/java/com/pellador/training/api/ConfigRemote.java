/*
 * Backs ProgressContract with six ApiService requests built through ImageLoader: exam submission
 * and remaining time, data status, home data, the unread message count and an online show lookup.
 * Only the token and the arguments are passed, and the returned Observables are not subscribed
 * here.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.ProgressContract;

/**
 * Apart from getOnlineShow, every method reads the token at call time and passes any argument
 * after it.
 */
public class ConfigRemote implements ProgressContract {
    /**
     * The only argument is the literal "app", so this request is sent the same way whether or not
     * a token is set.
     */
    @Override
    public io.reactivex.Observable getOnlineShow() {
        return ImageLoader.getInstance().create(ApiService.class)
                .onLineConsultShow("app");
    }

    /**
     * Sends the same request as UrlRemote.submitExam, with s forwarded unchanged.
     */
    @Override
    public io.reactivex.Observable submitExam(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .examUserSubmit(PelladorApplication.getInstance().getToken(), s);
    }

    @Override
    public io.reactivex.Observable getInfoStatus() {
        return ImageLoader.getInstance().create(ApiService.class)
                .dataStatus(PelladorApplication.getInstance().getToken());
    }

    @Override
    public io.reactivex.Observable getHomeData() {
        return ImageLoader.getInstance().create(ApiService.class)
                .homeData(PelladorApplication.getInstance().getToken());
    }

    /**
     * Matches UrlRemote.getRemainTime and sends s after the token.
     */
    @Override
    public io.reactivex.Observable getRemainTime(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamRemainTime(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.Observable getMsgReadNum() {
        return ImageLoader.getInstance().create(ApiService.class)
                .msgReadNumRes(PelladorApplication.getInstance().getToken());
    }
}
