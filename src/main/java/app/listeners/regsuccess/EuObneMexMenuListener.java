/*
 * Handles PopupMenu item clicks for the EuObneMexActivity captured at construction; under the
 * PopupMenu contract, the boolean from the native onMenuItemClick tells the menu whether the click
 * was consumed.
 */
package app.listeners.regsuccess;

import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.EuObneMexActivity;

public final class EuObneMexMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final EuObneMexActivity activity;

    static {
        // Registers the native implementations for this class.
        NativeUtil.classes2Ini0(553);
    }

    public EuObneMexMenuListener(EuObneMexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native boolean onMenuItemClick(MenuItem menuItem);
}
