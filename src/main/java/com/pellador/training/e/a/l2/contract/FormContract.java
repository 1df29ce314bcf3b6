package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

public interface FormContract extends RemoteApi {

    /**
     * Seven String arguments by position; a swapped pair compiles without warning.
     */
    z submitForm(String first, String second, String third, String fourth, String fifth, String sixth,
                           String seventh);

    z loadDetails();

    z loadRecent();

    z loadArchive();

    z loadStatus();

    z loadUpdates();
}
