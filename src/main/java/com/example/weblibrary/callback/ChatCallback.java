/*
 * Listener with two string callbacks, for chat messages and chat events.
 */
package com.example.weblibrary.callback;

public interface ChatCallback {

    void onChatMessage(String chatMessage);

    void onChatEvent(String chatEvent);
}
