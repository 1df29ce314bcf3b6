/*
 * Course search contract taking one String and returning Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface TextQueryContract extends RemoteApi {

    Observable searchCourses(String text);
}
