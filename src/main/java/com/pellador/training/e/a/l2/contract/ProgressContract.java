package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * submitExam and getRemainTime share the String signatures of TextActionContract.submitExam and
 * getRemainTime.
 */
public interface ProgressContract extends RemoteApi {

    Observable submitExam(String text);

    Observable getOnlineShow();

    Observable getInfoStatus();

    Observable getHomeData();

    Observable getMsgReadNum();

    Observable getRemainTime(String text);
}
