/*
 * Pairs a WordCardPlayer with one text fixed at construction, for the native OooO00o that receives
 * the completion; both fields are final and public.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import j6.e_2;
import j6.f_2;

public final class TextSpeakAction implements f_2 {
    public final WordCardPlayer owner;

    public final String text;

    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(514);
    }

    public TextSpeakAction(final WordCardPlayer owner, final String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final native void OooO00o(final e_2 completion);
}
