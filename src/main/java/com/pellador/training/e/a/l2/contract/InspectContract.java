package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * One text inspection and one argument-free load, each returning z.
 */
public interface InspectContract extends RemoteApi {

    z inspectText(String text);

    z loadValues();
}
