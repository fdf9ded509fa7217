package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningActivity;

import u2bcuff9e.g2_2;
import u2bcuff9e.t_2;

/**
 * Insets listener that holds the learning activity and one view; it returns the insets object that
 * the native handler produces.
 */
public final class LearningInsetsListener implements t_2 {
    public final ReciteLearningActivity activity;
    public final View view;
    static { NativeUtil.classes3Ini0(658); }
    public LearningInsetsListener(ReciteLearningActivity activity, View view) { this.activity = activity; this.view = view; }
    @Override
    public final native g2_2 OooO00o(View view, g2_2 insets);
}
