/*
 * Declares a profile fetch by String id and a profile update, both returning raw Observables.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface ProfileApi extends RemoteApi {
    Observable getProfile(String id);

    Observable updateProfile(String avator);
}
