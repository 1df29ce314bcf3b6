/*
 * Three two-String pair edits plus two single-String status queries. Every call answers through a
 * raw Observable.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface PairEditContract extends RemoteApi {

    Observable createPair(String first, String second);

    Observable updatePair(String first, String second);

    Observable deletePair(String first, String second);

    Observable queryAliPayStatus(String text);

    Observable queryPayStatus(String text);
}
