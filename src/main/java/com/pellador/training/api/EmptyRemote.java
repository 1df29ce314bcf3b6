/*
 * Implements EmptyContract and declares no fields or methods of its own.
 */
package com.pellador.training.api;

import com.pellador.training.e.a.l2.contract.EmptyContract;

public class EmptyRemote implements EmptyContract {
}
