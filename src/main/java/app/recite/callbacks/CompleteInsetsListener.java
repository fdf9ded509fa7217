/*
 * Window-insets callback for ReciteLearningCompleteActivity that keeps one ImageView for its
 * native onApplyWindowInsets. Under the OnApplyWindowInsetsListener contract, the
 * WindowInsetsCompat it returns is the view's result of applying the insets.
 */
package app.recite.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteLearningCompleteActivity;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class CompleteInsetsListener implements OnApplyWindowInsetsListener {
    public final ReciteLearningCompleteActivity activity;
    public final ImageView imageView;
    static { NativeUtil.classes3Ini0(674); }
    public CompleteInsetsListener(ReciteLearningCompleteActivity activity, ImageView imageView) { this.activity = activity; this.imageView = imageView; }
    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
