package app.recite.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

import u2bcuff9e.g2_2;
import u2bcuff9e.t_2;

/**
 * Insets listener that holds the completion activity and an image view; it returns the insets
 * object that the native handler produces.
 */
public final class CompleteInsetsListener implements t_2 {
    public final ReciteLearningCompleteActivity activity;
    public final ImageView imageView;
    static { NativeUtil.classes3Ini0(674); }
    public CompleteInsetsListener(ReciteLearningCompleteActivity activity, ImageView imageView) { this.activity = activity; this.imageView = imageView; }
    @Override
    public final native g2_2 OooO00o(View view, g2_2 insets);
}
