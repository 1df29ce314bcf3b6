package com.pellador.baseDev.common;

/**
 * Application-wide settings holder, one per component (ServiceModule provides it as a singleton).
 */
public class Settings {
}
