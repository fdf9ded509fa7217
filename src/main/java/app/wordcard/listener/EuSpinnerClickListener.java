/*
 * Click listener bound to one EuSpinner at construction. Its onClick is native, and the static
 * initializer runs before any instance can receive a click.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;

public final class EuSpinnerClickListener implements View.OnClickListener {
    public final EuSpinner spinner;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1289);
    }

    public EuSpinnerClickListener(EuSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public final native void onClick(final View v);
}
