/*
 * Sets the cutout layout mode on the given window attributes; callers must then apply them to the
 * window.
 */
package app.ui.base;

import android.view.WindowManager;

public final class DisplayCutoutHelper {

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams attributes, int mode) {
        attributes.layoutInDisplayCutoutMode = mode;
    }
}
