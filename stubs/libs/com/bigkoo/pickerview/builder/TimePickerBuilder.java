package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerBuilder: the library is not served; only the members
 * the app calls, under their real names and their short names (one letter each). The app only
 * asks for year, month and day, which the platform DatePicker shows; it keeps its own divider.
 */
public class TimePickerBuilder {

    private final PickerOptions options;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        options = new PickerOptions(context);
        options.timeSelectListener = listener;
    }

    /**
     * The date first selected.
     */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    /**
     * setDate
     */
    public TimePickerBuilder k(Calendar date) {
        return setDate(date);
    }

    public TimePickerBuilder setRangeDate(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    /**
     * setRangeDate
     */
    public TimePickerBuilder v(Calendar startDate, Calendar endDate) {
        return setRangeDate(startDate, endDate);
    }

    /**
     * Shows the given layout above the date; listener receives its root once inflated.
     */
    public TimePickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    /**
     * setLayoutRes
     */
    public TimePickerBuilder q(int layoutRes, CustomListener listener) {
        return setLayoutRes(layoutRes, listener);
    }

    /**
     * Which of year, month, day, hour, minute, second to offer.
     */
    public TimePickerBuilder setType(boolean[] type) {
        return this;
    }

    /**
     * setType
     */
    public TimePickerBuilder H(boolean[] type) {
        return setType(type);
    }

    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /**
     * setOutSideCancelable
     */
    public TimePickerBuilder c(boolean cancelable) {
        return setOutSideCancelable(cancelable);
    }

    public TimePickerBuilder setDividerColor(int color) {
        return this;
    }

    /**
     * setDividerColor
     */
    public TimePickerBuilder m(int color) {
        return setDividerColor(color);
    }

    public com.bigkoo.pickerview.view.b build() {
        return new com.bigkoo.pickerview.view.b(options);
    }

    /**
     * build
     */
    public com.bigkoo.pickerview.view.b b() {
        return build();
    }
}
