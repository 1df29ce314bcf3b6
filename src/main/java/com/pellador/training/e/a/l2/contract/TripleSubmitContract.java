package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * forgetPassword takes three Strings by position; swapping any two still compiles.
 */
public interface TripleSubmitContract extends RemoteApi {

    Observable getVerifyCode(String text);

    Observable forgetPassword(String first, String second, String third);
}
