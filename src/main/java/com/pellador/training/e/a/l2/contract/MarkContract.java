/*
 * Contract with one password update taking a single String argument.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface MarkContract extends RemoteApi {

    Observable updatePassword(String text);
}
