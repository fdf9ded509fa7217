/*
 * Checked-change listener for a CompoundButton, bound to one ImportBookActivity; the native
 * onCheckedChanged receives the button and its new checked state.
 */
package app.recite.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ImportBookActivity importBookActivity;

    static {
        NativeUtil.classes3Ini0(25);
    }

    public ImportBookCheckedListener(ImportBookActivity importBookActivity) {
        this.importBookActivity = importBookActivity;
    }

    /**
     * isChecked is the state after the change, as CompoundButton reports it.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
