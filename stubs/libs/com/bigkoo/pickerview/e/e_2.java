package com.bigkoo.pickerview.e;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener under its short name e_2: the library
 * is not served; only the members the app calls. Some callers implement a(...), others
 * onOptionsSelect(...); both reach the same listener.
 */
public interface e_2 extends OnOptionsSelectListener {

    void a(int options1, int options2, int options3, View v);

    @Override
    default void onOptionsSelect(int options1, int options2, int options3, View v) {
        a(options1, options2, options3, v);
    }
}
