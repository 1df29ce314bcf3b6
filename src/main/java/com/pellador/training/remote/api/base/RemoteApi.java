package com.pellador.training.remote.api.base;

/**
 * Marker interface shared by the remote API contracts.
 */
public interface RemoteApi {
}
