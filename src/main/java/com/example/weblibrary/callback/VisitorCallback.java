/*
 * Receives visitor messages and events, which MessageDispatcher delivers on the main thread.
 */
package com.example.weblibrary.callback;

public interface VisitorCallback {

    void onVisitorMessage(String visitorMessage);

    void onVisitorEvent(String visitorEvent);
}
