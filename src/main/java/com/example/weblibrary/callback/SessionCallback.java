/*
 * Listener for a session's nickname and for the session finishing.
 */
package com.example.weblibrary.callback;

public interface SessionCallback {

    void onNickname(String nickname);

    void onFinish();
}
