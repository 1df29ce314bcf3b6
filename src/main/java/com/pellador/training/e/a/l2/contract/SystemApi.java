/*
 * Declares one parameterless system-info call returning a raw RxJava Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface SystemApi extends RemoteApi {

    Observable getSystemInfo();
}
