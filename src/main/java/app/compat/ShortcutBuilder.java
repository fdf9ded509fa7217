package app.compat;

import android.content.Context;
import android.content.pm.ShortcutInfo;

// Outlined API-25 call: the builder of a dynamic shortcut.
public class ShortcutBuilder {
    /**
     * ShortcutInfo.Builder needs API 25, so callers must check the SDK level first.
     */
    public static ShortcutInfo.Builder create(Context context, String id) {
        return new ShortcutInfo.Builder(context, id);
    }
}
