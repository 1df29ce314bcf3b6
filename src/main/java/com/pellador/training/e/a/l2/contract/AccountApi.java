/*
 * Declares register, login and account-info calls, each returning a raw RxJava Observable, under
 * the RemoteApi marker.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface AccountApi extends RemoteApi {
    Observable register(String phoneNum, String password);

    Observable getAccountInfo(String type);

    Observable login(String phoneNum, String password);

}
