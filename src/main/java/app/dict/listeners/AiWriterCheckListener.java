/*
 * Receives CompoundButton toggles for an AiWriterFragment. The native onCheckedChanged gets the
 * button and its new checked state, and the fragment reference is fixed when the listener is
 * built.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterCheckListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    static {
        NativeUtil.classes2Ini0(1711);
    }

    public final AiWriterFragment fragment;

    public AiWriterCheckListener(AiWriterFragment fragment) {
        this.fragment = fragment;
    }
}
