package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * One text inspection and one argument-free load, each returning Observable.
 */
public interface InspectContract extends RemoteApi {

    Observable sendEmail(String text);

    Observable queryStatus();
}
