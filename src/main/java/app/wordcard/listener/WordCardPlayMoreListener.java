/*
 * Click listener that stores one WordCardPlayActivity at construction. Its native onClick receives
 * the clicked view, and the listener itself keeps no other state.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayMoreListener implements View.OnClickListener {

    public final WordCardPlayActivity activity;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(1300);
    }

    public WordCardPlayMoreListener(final WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
