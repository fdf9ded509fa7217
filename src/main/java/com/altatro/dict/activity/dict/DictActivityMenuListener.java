/*
 * A click listener for a DictActivity's menu; DictMenuCallbackHolder wraps an instance of it, and
 * the static onMenuItemSelected writes the chosen index into the activity's menuConfig and
 * reapplies it.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class DictActivityMenuListener implements View.OnClickListener {
    final DictActivity activity;

    static {
        NativeUtil.classes2Ini0(381);
    }

    DictActivityMenuListener(final DictActivity activity) {
        this.activity = activity;
    }

    // Stores the chosen menu item and applies the updated menu configuration.
    public static void onMenuItemSelected(DictActivityMenuListener listener, int index) {
        // Every exception is printed and swallowed. For example, if applyMenuConfig throws,
        // selectedItem keeps the new index but the config is not applied, and the app does not
        // crash.
        try {
            listener.activity.menuConfig.selectedItem = index;
            DictActivity dictActivity = listener.activity;
            dictActivity.applyMenuConfig(dictActivity.menuConfig);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public native void onClick(View view);
}
