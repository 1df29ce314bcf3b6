package com.pellador.training.api;

import com.pellador.training.e.a.l2.contract.PlainContract;

/**
 * Required implementation for {@link PlainContract}. It declares no requests.
 */
public class EmptyApiStub implements PlainContract {

}
