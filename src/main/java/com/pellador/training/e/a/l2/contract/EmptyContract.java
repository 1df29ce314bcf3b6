/*
 * Interface adding nothing to RemoteApi, with no methods declared.
 */
package com.pellador.training.e.a.l2.contract;

import com.pellador.training.remote.api.base.RemoteApi;

public interface EmptyContract extends RemoteApi {
    
}
