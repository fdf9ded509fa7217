package compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Colour and drawable look-ups under the name that the code imports; hands on to androidx.core's ContextCompat.
 */
public final class ContextCompat {
    private ContextCompat() {
    }

    /**
     * These wrappers add nothing: callers get androidx.core's behaviour, including its exception
     * for an unknown id.
     */
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
