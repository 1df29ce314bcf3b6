/*
 * Declares one call fetching feedback types as a raw Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;
import io.reactivex.Observable;

public interface FeedbackApi extends RemoteApi {
    Observable getFeedbackTypes();
}
