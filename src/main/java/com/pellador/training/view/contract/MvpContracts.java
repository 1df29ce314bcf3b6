/*
 * Empty interface with no members to implement.
 */
package com.pellador.training.view.contract;

public interface MvpContracts {
}
