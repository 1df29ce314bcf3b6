package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Two argument-free loads, each answering through its own z.
 */
public interface SummaryContract extends RemoteApi {

    z loadSummary();

    z loadOverview();
}
