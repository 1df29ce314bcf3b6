/*
 * setPicker only stores the item lists, and the wheels are built on the first show and refilled on
 * each show. Turning a column refills every column after it from index 0. Until the dialog has
 * first been shown, the reported selection is option1 followed by zeros.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView: the library is not served; only the members
 * the app calls, under their real names and their short names. Up to three linked columns of
 * platform NumberPickers: the second column lists the entries of the first column's choice, the
 * third those of the first two. An item shows its getPickerViewText() when it has one, else its
 * text.
 */
public class OptionsPickerView extends BasePickerView {

    private final NumberPicker[] wheels = new NumberPicker[3];

    private List<?> options1Items;

    private List<? extends List<?>> options2Items;

    private List<? extends List<? extends List<?>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    public void setPicker(List<?> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    /**
     * setPicker
     */
    public void G(List<?> optionsItems) {
        setPicker(optionsItems);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    /**
     * setPicker
     */
    public void I(List<?> options1Items, List<? extends List<?>> options2Items,
                  List<? extends List<? extends List<?>>> options3Items) {
        setPicker(options1Items, options2Items, options3Items);
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected(0), selected(1), selected(2), clickView);
        }
    }

    /**
     * returnData
     */
    public void E() {
        returnData();
    }

    @Override
    protected View createColumns(Context context) {
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            final int next = i + 1;
            wheels[i] = new NumberPicker(context);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(next, 0);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return row;
    }

    @Override
    protected void refresh() {
        fill(0, options.option1);
    }

    /**
     * Refills the columns from the given one on, selecting position in it and the first entry
     * after it. A column with no entries is hidden.
     */
    private void fill(int from, int position) {
        for (int column = from; column < wheels.length; column++) {
            List<?> items = items(column);
            NumberPicker wheel = wheels[column];
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            if (items == null || items.isEmpty()) {
                wheel.setMaxValue(0);
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] labels = new String[items.size()];
            for (int i = 0; i < labels.length; i++) {
                Object item = items.get(i);
                labels[i] = item instanceof h.b.b.a ? ((h.b.b.a) item).getPickerViewText() : String.valueOf(item);
            }
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(column == from ? Math.max(0, Math.min(position, labels.length - 1)) : 0);
            wheel.setWrapSelectorWheel(options.cyclic);
            wheel.setVisibility(View.VISIBLE);
        }
    }

    private List<?> items(int column) {
        if (column == 0) {
            return options1Items;
        }
        int first = wheels[0].getValue();
        if (column == 1) {
            return options2Items != null && first < options2Items.size() ? options2Items.get(first) : null;
        }
        if (options3Items == null || first >= options3Items.size()) {
            return null;
        }
        List<? extends List<?>> third = options3Items.get(first);
        int second = wheels[1].getValue();
        return third != null && second < third.size() ? third.get(second) : null;
    }

    private int selected(int column) {
        if (wheels[column] != null) {
            return wheels[column].getValue();
        }
        return column == 0 ? options.option1 : 0;
    }
}
