/*
 * Passed as the first callback to DictCloudApi.playSentence in WordCardPlayer.speakSentence; it
 * keeps no state, and its onResult is native.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CompletionLogger implements BooleanCallback {
    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(426);
    }

    public CompletionLogger() {
    }

    @Override
    public final native void onResult(final boolean result, final String info);
}
