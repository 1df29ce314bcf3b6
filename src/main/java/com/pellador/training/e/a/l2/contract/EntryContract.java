package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * submitEntry takes six Strings by position; swapped values still compile.
 */
public interface EntryContract extends RemoteApi {

    z loadEntries();

    z queryByText(String text);

    z submitEntry(String first, String second, String third, String fourth, String fifth, String sixth);
}
