package com.pellador.training.e.c.b.i2;

import com.pellador.training.view.contract.MvpContracts;

/**
 * Marker extended by every view contract; it adds no members to MvpContracts.
 */
public interface EmptyMarker extends MvpContracts {
}
