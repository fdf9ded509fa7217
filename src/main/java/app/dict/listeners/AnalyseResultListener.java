/*
 * Same shape as AnalyseRequestCallback, differing only in the NativeUtil.classes2Ini0 argument;
 * native onResult gets a success flag and a string result for the fragment.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class AnalyseResultListener implements BooleanCallback {
    final TransAiAnalyseFragment fragment;

    static {
        NativeUtil.classes2Ini0(355);
    }

    AnalyseResultListener(TransAiAnalyseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String result);
}
