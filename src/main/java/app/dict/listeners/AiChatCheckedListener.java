/*
 * Responds to a CompoundButton check toggle in an AIChatFragment. The native onCheckedChanged
 * receives the new state, and the fragment it works on is fixed at construction.
 */
package app.dict.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatFragment;

public final class AiChatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

    static {
        NativeUtil.classes2Ini0(1237);
    }

    public final AIChatFragment fragment;

    public AiChatCheckedListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }
}
