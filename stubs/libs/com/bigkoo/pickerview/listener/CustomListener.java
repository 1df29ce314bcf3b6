package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's CustomListener: the library is not served; only the members
 * the app calls. Handed the root of the layout given to setLayoutRes once it is inflated.
 */
public interface CustomListener {

    void customLayout(View v);
}
