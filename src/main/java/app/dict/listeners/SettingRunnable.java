/*
 * Runnable capturing a SettingAdapter so native run can work on that adapter when executed.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.SettingAdapter;

public final class SettingRunnable implements Runnable {

    public final SettingAdapter adapter;

    static {
        NativeUtil.classes2Ini0(1933);
    }

    public SettingRunnable(SettingAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final native void run();
}
