/*
 * Two calls: a parameterless rules load and a rank-list load keyed by one String.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface KeywordContract extends RemoteApi {

    Observable getPointRules();

    Observable getRankList(String text);
}
