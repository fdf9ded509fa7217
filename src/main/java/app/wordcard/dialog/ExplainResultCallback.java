/*
 * BooleanCallback that captures a WordCardActionSheet and a word when created; its native onResult
 * receives a success flag and an info string while those two fields stay available.
 */
package app.wordcard.dialog;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ExplainResultCallback implements BooleanCallback {
    public final WordCardActionSheet controller;
    public final String word;

    static {
        NativeUtil.classes2Ini0(184);
    }

    public ExplainResultCallback(WordCardActionSheet controller, String word) {
        this.controller = controller;
        this.word = word;
    }

    @Override
    public final native void onResult(boolean success, String info);

}
