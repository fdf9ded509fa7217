/*
 * List preference that, in both constructors, replaces its row layout with a custom one after the
 * superclass has read any XML attributes.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

import com.altatro.dict.R;

public class TextViewListSingleLinePreference extends ListPreference {
    public TextViewListSingleLinePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutResource(R.layout.preference_text_view_list_single_line);
    }

    public TextViewListSingleLinePreference(Context context) {
        super(context);
        setLayoutResource(R.layout.preference_text_view_list_single_line);
    }


}
