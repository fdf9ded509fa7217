/*
 * Handed to ReadAloudManager.tryRead when WordCardPlayer.speakExample reads a li ju's translation;
 * it keeps the player and the caller's completion for its native onResult.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import j6.e_2;

class LiJuTranslationCallback implements BooleanCallback {
    final WordCardPlayer player;
    final e_2 callback;

    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(1439);
    }

    LiJuTranslationCallback(final WordCardPlayer player, final e_2 callback) {
        this.player = player;
        this.callback = callback;
    }

    @Override
    public native void onResult(final boolean result, final String info);
}
