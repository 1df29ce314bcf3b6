package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * submitEntry takes six Strings by position; swapped values still compile.
 */
public interface EntryContract extends RemoteApi {

    Observable loadEntries();

    Observable queryByText(String text);

    Observable submitEntry(String first, String second, String third, String fourth, String fifth, String sixth);
}
