/*
 * Gives one shared instance in OooO00o; the private constructor stops any other from being made.
 */
package com.google.android.gms.common.api;

// Runnable that does nothing.
public final class abstract_ implements Runnable {
    public static final abstract_ OooO00o = new abstract_();

    private abstract_() {
    }

    @Override
    public final void run() {
    }
}
