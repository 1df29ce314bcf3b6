package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Stand-in for Android-PickerView's OptionsPickerBuilder: the library is not served; only the
 * members the app calls, under their real names and their short names (one letter each). The
 * columns are platform NumberPickers, which keep their own text size and colours, so the content
 * size and text colours are not applied.
 */
public class OptionsPickerBuilder {

    private final PickerOptions options;

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        options = new PickerOptions(context);
        options.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        options.textContentTitle = text;
        return this;
    }

    /**
     * setTitleText
     */
    public OptionsPickerBuilder G(String text) {
        return setTitleText(text);
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        options.textColorConfirm = color;
        return this;
    }

    /**
     * setSubmitColor
     */
    public OptionsPickerBuilder D(int color) {
        return setSubmitColor(color);
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        options.textColorCancel = color;
        return this;
    }

    /**
     * setCancelColor
     */
    public OptionsPickerBuilder y(int color) {
        return setCancelColor(color);
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        options.textColorTitle = color;
        return this;
    }

    /**
     * setTitleColor
     */
    public OptionsPickerBuilder E(int color) {
        return setTitleColor(color);
    }

    public OptionsPickerBuilder setBgColor(int color) {
        options.bgColorWheel = color;
        return this;
    }

    /**
     * setBgColor
     */
    public OptionsPickerBuilder g(int color) {
        return setBgColor(color);
    }

    public OptionsPickerBuilder setContentTextSize(int size) {
        return this;
    }

    /**
     * setContentTextSize
     */
    public OptionsPickerBuilder i(int size) {
        return setContentTextSize(size);
    }

    /**
     * Shows the given layout above the columns; listener receives its root once inflated.
     */
    public OptionsPickerBuilder setLayoutRes(int layoutRes, CustomListener listener) {
        options.layoutRes = layoutRes;
        options.customListener = listener;
        return this;
    }

    /**
     * setLayoutRes
     */
    public OptionsPickerBuilder o(int layoutRes, CustomListener listener) {
        return setLayoutRes(layoutRes, listener);
    }

    public OptionsPickerBuilder setSelectOptions(int option1) {
        options.option1 = option1;
        return this;
    }

    /**
     * setSelectOptions
     */
    public OptionsPickerBuilder u(int option1) {
        return setSelectOptions(option1);
    }

    public OptionsPickerBuilder setCyclic(boolean cyclic) {
        options.cyclic = cyclic;
        return this;
    }

    /**
     * setCyclic
     */
    public OptionsPickerBuilder s(boolean cyclic) {
        return setCyclic(cyclic);
    }

    /**
     * setOutSideCancelable (as on TimePickerBuilder, whose twin calls show it)
     */
    public OptionsPickerBuilder c(boolean cancelable) {
        options.cancelable = cancelable;
        return this;
    }

    /**
     * A text colour of the columns (likely setTextColorCenter); not applied.
     */
    public OptionsPickerBuilder l(int color) {
        return this;
    }

    /**
     * A text colour of the columns (likely setTextColorOut); not applied.
     */
    public OptionsPickerBuilder A(int color) {
        return this;
    }

    public com.bigkoo.pickerview.view.a build() {
        return new com.bigkoo.pickerview.view.a(options);
    }

    /**
     * build
     */
    public com.bigkoo.pickerview.view.a a() {
        return build();
    }
}
