package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Stand-in for Android-PickerView's TimePickerView: the library is not served; only the members
 * the app calls, under their real names and their short names. The date is chosen on a platform
 * DatePicker within the range date, starting at the set date (today when none is set).
 */
public class TimePickerView extends BasePickerView {

    private DatePicker datePicker;

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar chosen;
        if (datePicker != null) {
            chosen = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        } else {
            chosen = options.date != null ? options.date : Calendar.getInstance();
        }
        options.timeSelectListener.onTimeSelect(chosen.getTime(), clickView);
    }

    /**
     * returnData
     */
    public void H() {
        returnData();
    }

    @Override
    protected View createColumns(Context context) {
        datePicker = new DatePicker(context);
        if (options.startDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        return datePicker;
    }

    @Override
    protected void refresh() {
    }
}
