package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * submitTriple takes three Strings by position; swapping any two still compiles.
 */
public interface TripleSubmitContract extends RemoteApi {

    z queryByText(String text);

    z submitTriple(String first, String second, String third);
}
