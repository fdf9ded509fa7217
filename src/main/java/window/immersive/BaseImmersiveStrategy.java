/*
 * Shared base whose apply sets the common fullscreen window and system UI flags, leaving
 * isSupported to subclasses.
 */
package window.immersive;

import android.app.Activity;

import window.systemui.SystemUiFlags;

public abstract class BaseImmersiveStrategy implements ImmersiveStrategy {
    @Override
    public void apply(Activity activity) {
        SystemUiFlags.applyImmersive(activity.getWindow());
    }
}
