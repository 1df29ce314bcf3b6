/*
 * Declares a practice-result call and a practice lookup, each keyed by an int and returning a raw
 * Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface PracticeApi extends RemoteApi {
    Observable getPracticeResult(int type);

    Observable getPracticeById(int id);
}
