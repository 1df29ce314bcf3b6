package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Four single-text calls plus savePair, whose two Strings are positional.
 */
public interface TextActionContract extends RemoteApi {

    z findByText(String text);

    z readByText(String text);

    z matchText(String text);

    z sendText(String text);

    z savePair(String first, String second);
}
