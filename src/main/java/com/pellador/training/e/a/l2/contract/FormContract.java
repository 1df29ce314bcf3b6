/*
 * Profile contract with one seven-String modification call and five parameterless loads, all
 * returning raw Observables.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface FormContract extends RemoteApi {

    /**
     * The seven Strings are purely positional, so a swapped pair compiles. Every call site must
     * keep this order.
     */
    Observable modifyUserInfo(String first, String second, String third, String fourth, String fifth, String sixth,
                           String seventh);

    Observable submitIconStatus();

    Observable getCredential();

    Observable getUserGroup();

    Observable getUserData();

    Observable getStore();
}
