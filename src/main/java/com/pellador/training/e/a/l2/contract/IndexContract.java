package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Offers lookup by String text or by int index, each returning z.
 */
public interface IndexContract extends RemoteApi {

    z fetchByText(String text);

    z fetchByIndex(int index);
}
