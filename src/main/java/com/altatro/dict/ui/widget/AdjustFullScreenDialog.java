package com.altatro.dict.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The bottom sheet's dialog: its window spans the screen's width and resizes above the soft keyboard.
 */
public class AdjustFullScreenDialog extends Dialog {

    public AdjustFullScreenDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // Set after super.onCreate so the window exists. With resize, the sheet's content
            // stays above the soft keyboard rather than under it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
