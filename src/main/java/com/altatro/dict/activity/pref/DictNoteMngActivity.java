/*
 * A BaseActivity that loads notes natively and listens to a CompoundButton: each toggle reaches
 * onCheckedChanged with the new checked state.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseActivity;

public class DictNoteMngActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes2Ini0(1124);
    }

    private native void loadNotes();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
