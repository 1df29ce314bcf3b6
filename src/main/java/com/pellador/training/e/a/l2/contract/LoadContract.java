/*
 * RemoteApi contract with one parameterless course page load returning Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface LoadContract extends RemoteApi {

    Observable getCourseInfoPage();
}
