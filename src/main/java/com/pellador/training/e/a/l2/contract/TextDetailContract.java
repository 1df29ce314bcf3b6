package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * One text upload plus two argument-free loads, each returning Observable.
 */
public interface TextDetailContract extends RemoteApi {

    Observable uploadStudentCard(String text);

    Observable fetchStudentInfo();

    Observable fetchTempCredential();
}
