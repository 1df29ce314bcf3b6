/*
 * Contract with one exam-history lookup keyed by a single String.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface LookupContract extends RemoteApi {

    Observable getExamHistory(String text);
}
