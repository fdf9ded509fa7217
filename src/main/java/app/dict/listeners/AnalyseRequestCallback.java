/*
 * BooleanCallback bound to a TransAiAnalyseFragment; native onResult receives a success flag and a
 * result string. Its package-private constructor limits creation to this package.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class AnalyseRequestCallback implements BooleanCallback {
    final TransAiAnalyseFragment fragment;

    static {
        NativeUtil.classes2Ini0(1239);
    }

    AnalyseRequestCallback(TransAiAnalyseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String result);
}
