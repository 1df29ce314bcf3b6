/*
 * Note contract: listMyNotes takes no arguments, deleteNote takes one String, and both return raw
 * Observables.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

public interface CatalogContract extends RemoteApi {

    Observable listMyNotes();

    Observable deleteNote(String text);
}
