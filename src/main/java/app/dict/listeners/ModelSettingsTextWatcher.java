/*
 * TextWatcher bound to a ModelSettingsFragment whose three callbacks are native; NameTextWatcher
 * has the same fields and signatures.
 */
package app.dict.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class ModelSettingsTextWatcher implements TextWatcher {
    final ModelSettingsFragment fragment;

    static {
        NativeUtil.classes2Ini0(1560);
    }

    ModelSettingsTextWatcher(final ModelSettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Android calls beforeTextChanged, then onTextChanged, then afterTextChanged for each edit,
     * and the Editable given here can still be changed.
     */
    @Override
    public native void afterTextChanged(Editable s);

    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);

    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
}
