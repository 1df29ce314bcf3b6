/*
 * Backs TextActionContract with five exam requests, each sending the current token first: the
 * correction lookup, submission, exam tips, exam start data and remaining time. Each method gets
 * its ApiService through ImageLoader when it runs, and the Observables go back to the caller
 * unsubscribed.
 */
package com.pellador.training.api;

import com.pellador.baseDev.ImageLoader;
import com.pellador.training.app.PelladorApplication;
import com.pellador.training.e.a.k2.remote.ApiService;
import com.pellador.training.e.a.l2.contract.TextActionContract;

public class UrlRemote implements TextActionContract {
    @Override
    public io.reactivex.Observable getCorrection(String type, String index) {
        // This is the same request as PairRemote.loadCorrection.
        return ImageLoader.getInstance().create(ApiService.class)
                .questionCorrection(PelladorApplication.getInstance().getToken(), type, index);
    }

    /**
     * submitExam and getRemainTime send the same requests as the methods of the same names in
     * ConfigRemote, with s forwarded unchanged.
     */
    @Override
    public io.reactivex.Observable submitExam(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .examUserSubmit(PelladorApplication.getInstance().getToken(), s);
    }

    @Override
    public io.reactivex.Observable getExamTips(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamRemind(PelladorApplication.getInstance().getToken(),s);
    }

    /**
     * getFormalExamData calls getExamStart, so look for getExamStart in ApiService when changing
     * this request.
     */
    @Override
    public io.reactivex.Observable getFormalExamData(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamStart(PelladorApplication.getInstance().getToken(),s);
    }

    @Override
    public io.reactivex.Observable getRemainTime(String s) {
        return ImageLoader.getInstance().create(ApiService.class)
                .getExamRemainTime(PelladorApplication.getInstance().getToken(),s);
    }
}
