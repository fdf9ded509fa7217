/*
 * Checkbox preference whose every constructor swaps in a custom row layout right after the
 * superclass constructor, so that layout replaces any layout the XML attributes set; storing and
 * toggling the value stay with CheckBoxPreference.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.util.AttributeSet;

import com.altatro.dict.R;

public class TextViewCheckBoxSumPreference extends CheckBoxPreference {
    public TextViewCheckBoxSumPreference(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutResource(R.layout.preference_text_view_checkbox_sum);
    }

    public TextViewCheckBoxSumPreference(Context context) {
        super(context);
        setLayoutResource(R.layout.preference_text_view_checkbox_sum);
    }

    public TextViewCheckBoxSumPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_text_view_checkbox_sum);
    }

}
