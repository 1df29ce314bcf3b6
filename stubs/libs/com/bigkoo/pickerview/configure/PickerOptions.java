package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's PickerOptions: the library is not served; only what the
 * builders set and the picker views read.
 */
public class PickerOptions {

    public final Context context;

    public OnOptionsSelectListener optionsSelectListener;

    public OnTimeSelectListener timeSelectListener;

    /** Layout shown above the columns instead of the title bar; 0 for the title bar. */
    public int layoutRes;

    public CustomListener customListener;

    public String textContentTitle = "";

    public int textColorConfirm = 0xFF057DFF;

    public int textColorCancel = 0xFF057DFF;

    public int textColorTitle = Color.BLACK;

    public int bgColorWheel = Color.WHITE;

    public boolean cancelable = true;

    /** Index first selected in the first column. */
    public int option1;

    public boolean cyclic;

    public Calendar date;

    public Calendar startDate;

    public Calendar endDate;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
