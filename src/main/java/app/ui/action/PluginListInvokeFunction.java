/*
 * Kotlin Function0 bound to a DralaLorPluginSettingListActivity, so Kotlin code can call it as a
 * no-argument lambda. Its invoke runs in native code and returns an Object.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DralaLorPluginSettingListActivity;

import kotlin.jvm.functions.Function0;

public final class PluginListInvokeFunction implements Function0 {
    public final DralaLorPluginSettingListActivity activity;

    static {
        NativeUtil.classes2Ini0(73);
    }

    public PluginListInvokeFunction(DralaLorPluginSettingListActivity dralaLorPluginSettingListActivity) {
        this.activity = dralaLorPluginSettingListActivity;
    }

    @Override
    public final native Object invoke();
}
