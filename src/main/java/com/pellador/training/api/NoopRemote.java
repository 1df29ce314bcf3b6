/*
 * Implements BlankContract without adding any fields or methods.
 */
package com.pellador.training.api;

import com.pellador.training.e.a.l2.contract.BlankContract;

public class NoopRemote implements BlankContract {
}
