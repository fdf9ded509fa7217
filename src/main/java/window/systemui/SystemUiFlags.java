/*
 * Puts a window into fullscreen immersive display. It sets the fullscreen window layout flag, then
 * sets decor-view system UI flags, hiding the navigation bar as well when showNavigationBar is
 * false.
 */
package window.systemui;

import static android.view.View.SYSTEM_UI_FLAG_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
import static android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
import static android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

import android.view.Window;
import android.view.WindowManager;

public class SystemUiFlags {

    /**
     * Global switch read on every applyImmersive call.
     */
    public static boolean showNavigationBar = true;

    public static void applyImmersive(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 1024 is WindowManager.LayoutParams.FLAG_FULLSCREEN, and setAttributes pushes the change
        // to the window.
        layoutParams.flags |= 1024;//全屏
        window.setAttributes(layoutParams);


        int flags = SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        flags |= SYSTEM_UI_FLAG_FULLSCREEN;
        if (!SystemUiFlags.showNavigationBar) {
            flags |= SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            flags |= SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        // Sticky immersive lets bars that were swiped into view hide again on their own.
        flags |= SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        window.getDecorView().setSystemUiVisibility(flags);
    }

}
