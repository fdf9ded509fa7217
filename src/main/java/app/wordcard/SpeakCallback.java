/*
 * Receives either a String result or a failure code with an exception, and both handlers are
 * native. It keeps the player along with a title and a read-title text captured at creation.
 * ListCallback holds a reference to it.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import app.callback.ResultCallback;

 class SpeakCallback implements ResultCallback<String> {
    final WordCardPlayer this$0;

    final String val$title;
    final String val$readTitleText;

    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(899);
    }

    SpeakCallback(final WordCardPlayer this$0, final String val$title, final String val$readTitleText) {
        this.this$0 = this$0;
        this.val$title = val$title;
        this.val$readTitleText = val$readTitleText;
    }

    @Override
    public native void onFailure(final int n, final Exception ex);

    @Override
    public native void onResult(final String s);
}
