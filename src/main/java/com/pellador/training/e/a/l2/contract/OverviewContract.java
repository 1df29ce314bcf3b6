package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * fetchByIndex takes an int; loadOverview matches SummaryContract.loadOverview.
 */
public interface OverviewContract extends RemoteApi {

    Observable fetchByIndex(int index);

    Observable loadOverview();
}
