/*
 * Window insets listener for a DictExplainFragment that also holds a LinearLayout.
 * onApplyWindowInsets is native and must return a WindowInsetsCompat to its caller.
 */
package app.dict.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class ReturnInsetsListener implements androidx.core.view.OnApplyWindowInsetsListener {
    @Override
    public final native androidx.core.view.WindowInsetsCompat onApplyWindowInsets(View v, androidx.core.view.WindowInsetsCompat insets);

    static {
        NativeUtil.classes2Ini0(1639);
    }

    public final DictExplainFragment returnActivity;
    public final LinearLayout layout;

    public ReturnInsetsListener(DictExplainFragment returnActivity, LinearLayout layout) {
        this.returnActivity = returnActivity;
        this.layout = layout;
    }
}
