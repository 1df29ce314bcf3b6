package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.Observable;

/**
 * Six calls; storePair takes the same (first, second) String pair that other contracts name
 * savePair.
 */
public interface QueueContract extends RemoteApi {

    Observable submitTriple(String first, String second, String third);

    Observable applyText(String text);

    Observable queryByText(String text);

    Observable storePair(String first, String second);

    Observable loadEntries();

    Observable loadQueue();
}
