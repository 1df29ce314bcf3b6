package com.bigkoo.pickerview.c;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.e.g_2;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder under its short name b: the library is not
 * served; only the members the app calls. The builder itself is TimePickerBuilder.
 */
public class b extends TimePickerBuilder {

    public b(Context context, g_2 listener) {
        super(context, listener);
    }
}
