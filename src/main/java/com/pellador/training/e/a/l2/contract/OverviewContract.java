package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * fetchByIndex takes an int; loadOverview matches SummaryContract.loadOverview.
 */
public interface OverviewContract extends RemoteApi {

    z fetchByIndex(int index);

    z loadOverview();
}
