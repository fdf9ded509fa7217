/*
 * Second callback passed to DictCloudApi.playSentence by WordCardPlayer.speakPhonetic when the
 * pronunciation parses to source info; the native onResult has the caller's completion stored.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import j6.e_2;

public final class PhoneticResultCompletion implements BooleanCallback {
    public final e_2 completion;

    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(1321);
    }

    public PhoneticResultCompletion(final e_2 completion) {
        this.completion = completion;
    }

    @Override
    public final native void onResult(final boolean result, final String info);
}
