package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * loadTrueFalseData, loadExamCollect and loadCorrection all take (first, second) in the same order.
 */
public interface PairVerifyContract extends RemoteApi {

    Observable loadTrueFalseData(String first, String second);

    Observable loadExamCollect(String first, String second);

    Observable loadCorrection(String first, String second);
}
