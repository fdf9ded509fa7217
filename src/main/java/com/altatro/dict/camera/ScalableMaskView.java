package com.altatro.dict.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The capture screen's mask over the camera picture; CapturePictureActivity (native) drives it. */
public class ScalableMaskView extends View {

    public ScalableMaskView(Context context) {
        super(context);
    }

    /**
     * This is the constructor used when the view is inflated from a layout.
     */
    public ScalableMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
