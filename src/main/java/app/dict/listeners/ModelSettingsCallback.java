/*
 * BooleanCallback for a ModelSettingsFragment: onResult gets a success flag and a string result,
 * and the native body also has the stored fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ModelSettingsCallback implements BooleanCallback {

    public final ModelSettingsFragment host;

    static {
        NativeUtil.classes2Ini0(1931);
    }

    public ModelSettingsCallback(ModelSettingsFragment host) {
        this.host = host;
    }

    @Override
    public final native void onResult(boolean successed, String result);
}
