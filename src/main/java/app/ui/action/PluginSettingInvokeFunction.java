/*
 * Kotlin Function0 bound to a DralaLorPluginSettingDetailActivity, callable as a no-argument
 * lambda. Its invoke runs in native code and returns an Object.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.DralaLorPluginSettingDetailActivity;

import kotlin.jvm.functions.Function0;

public final class PluginSettingInvokeFunction implements Function0 {
    public final DralaLorPluginSettingDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(67);
    }

    public PluginSettingInvokeFunction(DralaLorPluginSettingDetailActivity dralaLorPluginSettingDetailActivity) {
        this.activity = dralaLorPluginSettingDetailActivity;
    }

    @Override
    public final native Object invoke();
}
