/*
 * RemoteApi extension that declares no methods of its own.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

public interface MarkerContract extends RemoteApi {
    
}
