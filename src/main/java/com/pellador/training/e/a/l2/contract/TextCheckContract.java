package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * checkText and confirmText take the same single String argument.
 */
public interface TextCheckContract extends RemoteApi {

    z checkText(String text);

    z confirmText(String text);
}
