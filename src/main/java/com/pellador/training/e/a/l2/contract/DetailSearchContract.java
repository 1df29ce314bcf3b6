package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Two argument-free loads and one text search, each returning z.
 */
public interface DetailSearchContract extends RemoteApi {

    z loadBasics();

    z loadDetails();

    z searchByText(String text);
}
