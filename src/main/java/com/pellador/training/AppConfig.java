/*
 * Fixed build constants as compile-time values: the application id, build type, flavor, a debug
 * flag, and the version code and name.
 */
package com.pellador.training;

public final class AppConfig {
  public static final String APPLICATION_ID = "com.pellador.training";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prd";
  public static final boolean DEBUG = false;
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "2.6.9";
}
