/*
 * Window-insets callback for an AIChatActivity. androidx hands it the view and its current insets,
 * and the WindowInsetsCompat returned by the native onApplyWindowInsets is the set left after any
 * insets it consumed.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AIChatActivity;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

public final class AIChatInsetsListener implements OnApplyWindowInsetsListener {

    public final AIChatActivity chatActivity;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1270);
    }

    public AIChatInsetsListener(AIChatActivity chatActivity) {
        this.chatActivity = chatActivity;
    }

    @Override
    public final native WindowInsetsCompat onApplyWindowInsets(View originalView, WindowInsetsCompat insets);
}
