package com.bigkoo.pickerview.e;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

/**
 * Stand-in for Android-PickerView's CustomListener under its short name a: the library is not
 * served; only the members the app calls. Some callers implement a(View), others
 * customLayout(View); both reach the same listener.
 */
public interface a extends CustomListener {

    void a(View v);

    @Override
    default void customLayout(View v) {
        a(v);
    }
}
