/*
 * Checks that getContentByCurrValue gives the displayed string for the current value while
 * displayed values are set, and the formatter's text once they are cleared.
 */
package com.altatro.recite.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NumberPickerViewTest {

    @Test
    public void contentIsTheShownValueThenTheFormattedNumber() {
        NumberPickerView picker = new NumberPickerView(RuntimeEnvironment.getApplication());
        picker.setMinValue(5);
        picker.setMaxValue(7);
        // Displayed values are indexed from the minimum: value 6 is index 6 - 5 = 1, which is
        // "06".
        picker.setDisplayedValues(new String[]{"05", "06", "07"});
        picker.setValue(6);
        assertEquals("06", picker.getContentByCurrValue());

        picker.setDisplayedValues(null);
        // With displayed values cleared, the formatter's output is used, turning 6 into "6 min".
        picker.setFormatter(value -> value + " min");
        assertEquals("6 min", picker.getContentByCurrValue());
    }
}
