/*
 * Stand-in for BlurView's BlurViewFacade (eightbitlab.com.blurview, not served): the settings chain that
 * BlurView.setupWith returns. Called members only.
 */
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAutoUpdate(boolean enabled);

    BlurViewFacade setBlurRadius(float radius);
}
