/*
 * Receives the single result string of an HttpUtils post on its worker thread.
 */
package com.example.weblibrary.Net;

public interface LoginCallback {
    void onComplete(String data);
}
