/*
 * Watches an editable text for a TranslateFragment through all three TextWatcher callbacks, which
 * Android calls before, during and after each edit in that order; every callback is native.
 */
package app.dict.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.app.NativeUtil;

class InputTextWatcher implements TextWatcher {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(434);
    }
    InputTextWatcher(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void beforeTextChanged(CharSequence s, int start, int count, int after);
    @Override
    public native void onTextChanged(CharSequence s, int start, int before, int count);
    @Override
    public native void afterTextChanged(Editable s);
}
