package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

import io.reactivex.z;

/**
 * Six calls; storePair takes the same (first, second) String pair that other contracts name
 * savePair.
 */
public interface QueueContract extends RemoteApi {

    z submitTriple(String first, String second, String third);

    z applyText(String text);

    z queryByText(String text);

    z storePair(String first, String second);

    z loadEntries();

    z loadQueue();
}
