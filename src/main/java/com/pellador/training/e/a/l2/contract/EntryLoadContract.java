package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Same loadEntries() as EntryContract and QueueContract.
 */
public interface EntryLoadContract extends RemoteApi {

    Observable loadEntries();
}
