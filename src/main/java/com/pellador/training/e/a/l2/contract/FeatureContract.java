package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Two argument-free loads; loadRecords shares its signature with RecordContract.loadRecords.
 */
public interface FeatureContract extends RemoteApi {

    Observable loadRecords();

    Observable loadFeatures();
}
