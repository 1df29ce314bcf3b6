package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * checkText and confirmText take the same single String argument.
 */
public interface TextCheckContract extends RemoteApi {

    Observable checkText(String text);

    Observable confirmText(String text);
}
