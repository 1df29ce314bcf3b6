/*
 * Declares no methods of its own; it only extends EmptyMarker.
 */
package com.pellador.training.view.contract;

import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface SimpleView extends EmptyMarker {
}
