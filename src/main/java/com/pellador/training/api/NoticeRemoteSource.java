/*
 * Declares a MarkerContract implementation with no members of its own.
 */
package com.pellador.training.api;

import com.pellador.training.e.a.l2.contract.MarkerContract;

public class NoticeRemoteSource implements MarkerContract {

}
