package com.pellador.baseDev;

/**
 * Marker for objects handed to AppComponent.inject; the component reads nothing from them.
 */
public interface InjectionTarget {
}
