package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * sendText and matchText share the String signatures used in TextActionContract.
 */
public interface ProgressContract extends RemoteApi {

    z sendText(String text);

    z loadSettings();

    z loadTotals();

    z loadProgress();

    z loadRecords();

    z matchText(String text);
}
