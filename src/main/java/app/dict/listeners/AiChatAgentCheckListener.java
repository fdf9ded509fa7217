/*
 * Handles a selection change in a RadioGroup for an AiChatAgentActivity. onCheckedChanged is
 * native and acts on the group and activity fixed at construction.
 */
package app.dict.listeners;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiChatAgentActivity;

public final class AiChatAgentCheckListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final native void onCheckedChanged(RadioGroup group, int checkedId);

    static {
        // Runs once when the class is initialized, before any instance exists.
        NativeUtil.classes2Ini0(1714);
    }

    public final RadioGroup group;
    public final AiChatAgentActivity activity;

    public AiChatAgentCheckListener(RadioGroup group, AiChatAgentActivity activity) {
        this.group = group;
        this.activity = activity;
    }
}
