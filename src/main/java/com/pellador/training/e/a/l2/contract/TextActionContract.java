package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Four single-text calls plus savePair, whose two Strings are positional.
 */
public interface TextActionContract extends RemoteApi {

    Observable findByText(String text);

    Observable readByText(String text);

    Observable matchText(String text);

    Observable sendText(String text);

    Observable savePair(String first, String second);
}
