package com.pellador.training.core.api.contract;

import com.pellador.training.remote.api.base.RemoteApi;

/**
 * Model of the study screen; it declares no requests beyond RemoteApi.
 */
public interface StudyModel extends RemoteApi {
}
