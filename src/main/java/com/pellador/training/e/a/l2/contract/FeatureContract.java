package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Two argument-free loads; loadRecords shares its signature with RecordContract.
 */
public interface FeatureContract extends RemoteApi {

    z loadRecords();

    z loadFeatures();
}
