package viewbinder;

import android.view.View;

/** A layout's views held in fields, and the layout's root view. */
public interface LayoutBinding {
    /**
     * The layout's top view; the bound views lie inside it.
     */
    View getRoot();
}
