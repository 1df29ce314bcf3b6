/*
 * Implements BaseContract but declares no fields or methods itself.
 */
package com.pellador.training.api;

import com.pellador.training.e.a.l2.contract.BaseContract;

public class ReserveRemote implements BaseContract {
}
