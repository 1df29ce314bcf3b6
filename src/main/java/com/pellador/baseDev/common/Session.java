package com.pellador.baseDev.common;

/**
 * Application-wide session holder, one per component (ServiceModule provides it as a singleton).
 */
public class Session {
}
