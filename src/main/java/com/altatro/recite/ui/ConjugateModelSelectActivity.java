/*
 * Activity whose onCreate and onCompleted click handler are both native. It exposes two public
 * string constants, which StringDecoder.decode sets once at class load, for use as keys by other
 * classes.
 */
package com.altatro.recite.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.app.NativeUtil;

import app.recite.ui.CategoryPickerAdapter;

import com.altatro.dict.activity.BaseActivity;

import app.callback.StringDecoder;

public class ConjugateModelSelectActivity extends BaseActivity {
    private CategoryPickerAdapter categoryPicker;
    public static final String KEY_SELECTED_CG;
    public static final String EXTRA_MODEL_JSON;

    static {
        NativeUtil.classes3Ini0(497);
        KEY_SELECTED_CG = StringDecoder.decode(new byte[]{}, new byte[]{});
        EXTRA_MODEL_JSON = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Takes the clicked View, so it can serve as a click handler.
     */
    public native void onCompleted(final View view);

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
