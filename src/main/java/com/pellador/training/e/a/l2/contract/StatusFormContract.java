package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * submitInwardStudentFill takes nine Strings by position; the order must match every call site.
 */
public interface StatusFormContract extends RemoteApi {

    Observable listStores();

    Observable submitInwardStudentFill(String first, String second, String third, String fourth, String fifth,
                            String sixth, String seventh, String eighth, String ninth);
}
