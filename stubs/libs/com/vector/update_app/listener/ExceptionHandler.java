package com.vector.update_app.listener;

/**
 * Stand-in for update-app's ExceptionHandler: the library is not served; only the members the app
 * calls. Told why an update check or download failed.
 */
public interface ExceptionHandler {

    void onException(Exception e);
}
