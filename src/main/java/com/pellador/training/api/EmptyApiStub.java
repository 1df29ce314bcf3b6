package com.pellador.training.api;

import com.pellador.training.mvp.model.contract.EmptyApi;

/**
 * Required implementation for {@link EmptyApi}. It declares no requests.
 */
public class EmptyApiStub implements EmptyApi {

}
