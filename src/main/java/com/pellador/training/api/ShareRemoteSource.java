/*
 * Declares a StubContract implementation with no members of its own.
 */
package com.pellador.training.api;

import com.pellador.training.e.a.l2.contract.StubContract;

public class ShareRemoteSource implements StubContract {

}
