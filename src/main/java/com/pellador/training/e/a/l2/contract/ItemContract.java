package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * fetchItem takes one int; fetchItems takes two positional ints.
 */
public interface ItemContract extends RemoteApi {

    z fetchItem(int value);

    z fetchItems(int first, int second);
}
