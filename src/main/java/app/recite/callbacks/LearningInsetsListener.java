/*
 * Insets callback for ReciteLearningActivity that stores a View when it is built. The stored view
 * and the view parameter of onApplyWindowInsets can be different objects: the field is set once,
 * while the parameter is whichever view the listener is attached to.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class LearningInsetsListener implements OnApplyWindowInsetsListener {
    public final ReciteLearningActivity activity;
    public final View view;
    static { NativeUtil.classes3Ini0(658); }
    public LearningInsetsListener(ReciteLearningActivity activity, View view) { this.activity = activity; this.view = view; }
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
