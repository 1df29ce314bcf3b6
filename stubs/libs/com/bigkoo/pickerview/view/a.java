package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * Stand-in for Android-PickerView's OptionsPickerView under its short name a: the library is not
 * served; only the members the app calls. The picker itself is OptionsPickerView; the builders
 * return this type so that it fits variables of either name.
 */
public class a extends OptionsPickerView {

    public a(PickerOptions options) {
        super(options);
    }
}
