/*
 * Declares the callbacks for a menu item: click handling, clearing selection, reset, and setters
 * for title, position and editable or selectable state.
 */
package app.callback2;

import android.view.MenuItem;

import app.annotation.NonNull;

public interface MenuItemCallbacks {
    void clearSelection();

    boolean OnMenuItemClickListener(MenuItem menuItem);

    void reset();

    void setEditable(boolean editable);

    void setPosition(int position);

    void setSelectable(boolean selectable);

    void setTitle(@NonNull String title);
}
