package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * CropActivity's crop frame over the picture. The activity names only the type; what it draws
 * and reads is reached through the activity's native code.
 */
public class CropView extends View {
    public CropView(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor is needed for the view to be inflated from the crop layout.
     */
    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
