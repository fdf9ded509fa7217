package app.support;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Colour resources resolved for a context (its theme applies to colour state lists); hands on to androidx.core's
 * ContextCompat.
 */
public final class ResourceColors {
    private ResourceColors() {
    }

    /**
     * The context's theme applies when the id names a colour state list.
     */
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
