package com.bigkoo.pickerview.c;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.e.e_2;

/**
 * Stand-in for Android-PickerView's OptionsPickerBuilder under its short name a: the library is
 * not served; only the members the app calls. The builder itself is OptionsPickerBuilder.
 */
public class a extends OptionsPickerBuilder {

    public a(Context context, e_2 listener) {
        super(context, listener);
    }
}
