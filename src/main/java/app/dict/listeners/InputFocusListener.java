/*
 * Passes focus gains and losses of a view to native code bound to the TranslateFragment given at
 * construction.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class InputFocusListener implements View.OnFocusChangeListener {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(1138);
    }
    InputFocusListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onFocusChange(View view, boolean hasFocus);
}
