/*
 * Android P strategy. isSupported is true when the decor view's root insets carry a display cutout
 * with bounding rects. apply adds the short-edges cutout layout mode after the base flags, without
 * consulting isSupported.
 */
package window.immersive.impl;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.ui.base.DisplayCutoutHelper;

import app.annotation.RequiresApi;

import window.immersive.BaseImmersiveStrategy;

public class NotchImmersiveStrategy extends BaseImmersiveStrategy {

    /**
     * 检查窗口是否存在显示切口。
     *
     * @param window 要启用沉浸式模式的窗口
     * @return 是否支持
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isSupported(Window window) {
        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        // Root insets are null while the decor view is not attached, so a check made too early
        // returns false.
        if (windowInsets == null) {
            return false;
        } else {
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            return displayCutout != null && displayCutout.getBoundingRects() != null;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.P)
    public void apply(Activity activity) {
        super.apply(activity);
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        DisplayCutoutHelper.setLayoutInDisplayCutoutMode(layoutParams,
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        // Writes the modified params back to the window so the new cutout mode is applied.
        activity.getWindow().setAttributes(layoutParams);
    }
}
