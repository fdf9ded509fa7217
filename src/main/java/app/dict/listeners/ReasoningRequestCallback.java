/*
 * ResultCallback for one reasoning request, capturing the fragment, a shared boolean array, an
 * index, a progress dialog and the ReasoningRequestType used for that request; both result paths
 * are native.
 */
package app.dict.listeners;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

import com.altatro.dict.model.ElleVexModel;

class ReasoningRequestCallback implements ResultCallback<String> {
    /**
     * Shared by reference with its creator, so a flag set through one callback is visible to any
     * other holder of the same array.
     */
    final boolean[] flags;
    final int index;
    final ProgressDialog dialog;
    /**
     * Fixed at construction, so each callback stays tied to the request type it was created for.
     */
    final ElleVexModel.ReasoningRequestType type;
    final ModelSettingsFragment fragment;

    static {
        NativeUtil.classes2Ini0(287);
    }

    ReasoningRequestCallback(final ModelSettingsFragment fragment, final boolean[] flags, final int index, final ProgressDialog dialog, final ElleVexModel.ReasoningRequestType type) {
        this.fragment = fragment;
        this.flags = flags;
        this.index = index;
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception error);
}
