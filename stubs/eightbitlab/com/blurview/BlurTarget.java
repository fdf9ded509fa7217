/*
 * Stand-in for BlurView's BlurTarget (eightbitlab.com.blurview, com.github.Dimezis:BlurView, not served):
 * the container whose content a BlurView would blur. A plain FrameLayout.
 */
package eightbitlab.com.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BlurTarget extends FrameLayout {
    public BlurTarget(Context context) {
        super(context);
    }

    public BlurTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
