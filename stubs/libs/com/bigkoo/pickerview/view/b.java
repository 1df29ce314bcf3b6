package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's TimePickerView under its short name b: the library is not
 * served; only the members the app calls. The picker itself is TimePickerView; the builders return
 * this type so that it fits variables of either name.
 */
public class b extends TimePickerView {

    public b(PickerOptions options) {
        super(options);
    }
}
