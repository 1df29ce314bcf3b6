/*
 * Empty RemoteApi subtype that declares no calls of its own.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

public interface BlankContract extends RemoteApi {
    
}
