/*
 * Strategy whose support check asks the window context's PackageManager whether a system feature,
 * named by a decoded string, exists. A null window gives false, and apply sets only the base
 * flags.
 */
package window.immersive.impl;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.Window;

import app.callback.StringDecoder;

import window.immersive.BaseImmersiveStrategy;

public class FeatureImmersiveStrategy extends BaseImmersiveStrategy {

    private static final String tagName = "case";

    @Override
    public boolean isSupported(Window window) {
        if (window == null) {
            return false;
        }
        PackageManager packageManager = window.getContext().getPackageManager();
        return packageManager.hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void apply(Activity activity) {
        super.apply(activity);
    }
}
