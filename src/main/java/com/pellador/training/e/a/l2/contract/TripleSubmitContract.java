package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * submitTriple takes three Strings by position; swapping any two still compiles.
 */
public interface TripleSubmitContract extends RemoteApi {

    Observable queryByText(String text);

    Observable submitTriple(String first, String second, String third);
}
