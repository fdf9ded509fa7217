/*
 * Screen with one switch that turns a parent-control lock on or off through AppLockGate. A user
 * toggle reaches onSwitchCheckedChanged. When checked, it asks AppLockGate to set the lock up;
 * when unchecked, it asks AppLockGate to disable it, each time passing a listener bound to this
 * activity. The two result handlers below resync the switch through updateSwitchState before
 * showing any toast.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NativeUtil;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.utils.EuUtil;

import app.listeners.regsuccess.ParentControlToggleListener;
import app.listeners.regsuccess.ParentControlToggleListener2;
import app.speech3.AppLockGate;

public class ParentControlActivity extends BaseActivity {
    private SwitchCompat parentSwitch;
    /**
     * While true, onSwitchCheckedChanged returns at once and makes no AppLockGate request.
     */
    private boolean ignoreChanges = false;

    static {
        NativeUtil.classes2Ini0(932);
    }

    public static void onSwitchCheckedChanged(ParentControlActivity activity, CompoundButton button, boolean isChecked) {
        if (activity.ignoreChanges) {
            return;
        }
        if (isChecked) {
            AppLockGate.requestSetup(activity, new ParentControlToggleListener(activity));
            return;
        }
        AppLockGate.requestDisable(activity, new ParentControlToggleListener2(activity));
    }

    /**
     * The switch is resynced whether or not the setup succeeded; only success shows the enabled
     * toast.
     */
    public static void onParentControlEnabled(ParentControlActivity activity, boolean success) {
        activity.updateSwitchState();
        if (success) {
            EuUtil.showToast(activity, R.string.parent_control_enabled);
        }
    }

    /**
     * Same pattern as the enabled case: resync first, then toast only on success.
     */
    public static void onParentControlDisabled(ParentControlActivity activity, boolean success) {
        activity.updateSwitchState();
        if (success) {
            EuUtil.showToast(activity, R.string.parent_control_disabled);
        }
    }

    private native void updateSwitchState();

    @Override
    protected native void onCreate(Bundle savedInstanceState);
}
