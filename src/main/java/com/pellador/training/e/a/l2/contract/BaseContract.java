/*
 * Marker interface extending RemoteApi without adding any methods.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

public interface BaseContract extends RemoteApi {
    
}
