/*
 * ResultCallback for a reasoning probe, bound to a ModelSettingsFragment and a boolean array
 * passed in by its creator.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

class ReasoningProbeCallback implements ResultCallback<String> {
    /**
     * An array rather than a plain boolean, so writes through it are seen by every holder of the
     * same array.
     */
    final boolean[] flags;
    final ModelSettingsFragment fragment;

    static {
        NativeUtil.classes2Ini0(1645);
    }

    ReasoningProbeCallback(final ModelSettingsFragment fragment, final boolean[] flags) {
        this.fragment = fragment;
        this.flags = flags;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception error);
}
