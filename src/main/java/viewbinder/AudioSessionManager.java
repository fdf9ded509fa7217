package viewbinder;

import android.view.View;
import android.view.ViewGroup;

/** Finds a view of a bound layout by id among the root's children (not the root itself). */
public final class AudioSessionManager {
    private AudioSessionManager() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildView(View rootView, int id) {
        // A view that isn't a group has no children to search, so the result is null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // Each child's subtree is searched in order and the first match wins; the root's own
            // id never matches.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
