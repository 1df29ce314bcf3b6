package com.pellador.baseDev.common;

/**
 * Application-wide storage holder, one per component (ServiceModule provides it as a singleton).
 */
public class Storage {
}
