package com.altatro.recite.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The scrolling number picker of the recite settings (review count, intervals, study times): a NumberPicker that
 * also tells the text shown for its current value and reports changes to its own listener type.
 */
public class NumberPickerView extends NumberPicker {

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    private Formatter formatter;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NumberPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setFormatter(Formatter formatter) {
        // NumberPicker has no public getter for its formatter, so a copy is kept for
        // getContentByCurrValue.
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    public void setOnValueChangedListener(final OnValueChangeListener listener) {
        // The cast picks NumberPicker's own overload, so this call does not recurse into itself.
        // The listener receives this view typed as NumberPickerView, and null clears the listener.
        setOnValueChangedListener(listener == null ? null
                : (NumberPicker.OnValueChangeListener) (picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }

    /** The text that the picker shows for its current value: the displayed value, else the formatted number. */
    public String getContentByCurrValue() {
        String[] shown = getDisplayedValues();
        int value = getValue();
        // Displayed values are indexed from the minimum: with min 1 and value 3 the text is
        // shown[2]. A value outside the array falls through to the formatter.
        if (shown != null && value - getMinValue() >= 0 && value - getMinValue() < shown.length) {
            return shown[value - getMinValue()];
        }
        // Without a formatter the number is shown as plain digits, e.g. "3".
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }
}
