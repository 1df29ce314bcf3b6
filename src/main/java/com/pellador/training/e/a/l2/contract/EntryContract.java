package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * bindThirdPartyPhone takes six Strings by position; swapped values still compile.
 */
public interface EntryContract extends RemoteApi {

    Observable getAgreements();

    Observable getVerifyCode(String text);

    Observable bindThirdPartyPhone(String first, String second, String third, String fourth, String fifth, String sixth);
}
