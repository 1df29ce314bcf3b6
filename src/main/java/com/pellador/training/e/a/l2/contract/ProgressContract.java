package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * sendText and matchText share the String signatures used in TextActionContract.
 */
public interface ProgressContract extends RemoteApi {

    Observable sendText(String text);

    Observable loadSettings();

    Observable loadTotals();

    Observable loadProgress();

    Observable loadRecords();

    Observable matchText(String text);
}
