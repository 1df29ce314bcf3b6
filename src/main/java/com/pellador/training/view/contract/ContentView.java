/*
 * Declares no methods of its own, so implementers need only satisfy EmptyMarker.
 */
package com.pellador.training.view.contract;

import com.pellador.training.e.c.b.i2.EmptyMarker;

public interface ContentView extends EmptyMarker {
}
