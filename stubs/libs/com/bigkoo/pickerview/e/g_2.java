package com.bigkoo.pickerview.e;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener under its short name g_2: the library is
 * not served; only the members the app calls. Some callers implement a(...), others
 * onTimeSelect(...); both reach the same listener.
 */
public interface g_2 extends OnTimeSelectListener {

    void a(Date date, View v);

    @Override
    default void onTimeSelect(Date date, View v) {
        a(date, v);
    }
}
