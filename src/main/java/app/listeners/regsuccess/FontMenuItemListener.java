/*
 * Popup menu listener that captures a FontSelectionActivity, one FontEntry and its index, the same
 * fields as FontDialogClickListener. onMenuItemClick is native and returns a boolean.
 */
package app.listeners.regsuccess;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.FontSelectionActivity;

public final class FontMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final FontSelectionActivity activity;
    public final FontSelectionActivity.FontEntry item;
    public final int index;

    public FontMenuItemListener(FontSelectionActivity activity, FontSelectionActivity.FontEntry item, int index) {
        this.activity = activity;
        this.item = item;
        this.index = index;
    }

    /**
     * Under the PopupMenu contract, the boolean return tells whether the click was consumed.
     */
    @Override
    public final native boolean onMenuItemClick(MenuItem menuItem);

    static {
        NativeUtil.classes2Ini0(585);
    }
}
