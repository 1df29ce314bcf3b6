package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * fetchItem takes one int; fetchItems takes two positional ints.
 */
public interface ItemContract extends RemoteApi {

    Observable fetchItem(int value);

    Observable fetchItems(int first, int second);
}
