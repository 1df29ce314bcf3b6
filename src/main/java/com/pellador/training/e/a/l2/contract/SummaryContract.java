package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Two argument-free loads, each answering through its own Observable.
 */
public interface SummaryContract extends RemoteApi {

    Observable getUnreadMessageCount();

    Observable getMyProfile();
}
