package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface FormContract extends RemoteApi {

    /**
     * Seven String arguments by position; a swapped pair compiles without warning.
     */
    Observable submitForm(String first, String second, String third, String fourth, String fifth, String sixth,
                           String seventh);

    Observable loadDetails();

    Observable loadRecent();

    Observable loadArchive();

    Observable loadStatus();

    Observable loadUpdates();
}
