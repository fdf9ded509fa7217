/*
 * Implements f_2 for one WordCardPlayer kept in owner; the native OooO00o receives the completion
 * passed by the code that invokes it.
 */
package app.wordcard;

import androidx.core.app.NativeUtil;

import j6.e_2;
import j6.f_2;

public final class ResumePlaybackStarter implements f_2 {
    public final WordCardPlayer owner;

    static {
        // registers the native methods of this class
        NativeUtil.classes2Ini0(453);
    }

    public ResumePlaybackStarter(final WordCardPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final native void OooO00o(final e_2 completion);
}
