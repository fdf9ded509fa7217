/*
 * isSupported returns false for any window, so the helper reports no support on this path while
 * apply still sets the base flags.
 */
package window.immersive.impl;

import android.app.Activity;
import android.view.Window;

import window.immersive.BaseImmersiveStrategy;

/**
 * 不检测任何系统特性，只应用通用的系统界面标志
 */
public class DefaultImmersiveStrategy extends BaseImmersiveStrategy {

    @Override
    public boolean isSupported(Window window) {
        return false;
    }

    @Override
    public void apply(Activity activity) {
        super.apply(activity);
    }
}
