/*
 * An InputFilter that BelreLorActivity installs once the intro reaches its line-break limit.
 */
package com.altatro.activity;

import android.text.InputFilter;
import android.text.Spanned;

// Rejects input that starts with a line break.
public final class NewlineFilter implements InputFilter {
    NewlineFilter() {
    }

    @Override
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Only the first inserted character is checked: input beginning with '\n' is replaced by
        // "", and other input passes unchanged.
        if (!(charSequence == null || charSequence.toString().length() <= 0 || '\n' != charSequence.toString().toCharArray()[0])) {
            return "";
        }
        // Null input also yields an empty result.
        if (charSequence == null) {
            return "";
        }
        return charSequence;
    }
}
