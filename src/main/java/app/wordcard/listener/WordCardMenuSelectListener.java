/*
 * Click listener holding the same three references as WordCardMenuClickListener, a play activity,
 * a WordCardPlayer and an XMenuWindow, with its own native onClick.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.XMenuWindow;

import app.wordcard.WordCardPlayer;

public final class WordCardMenuSelectListener implements View.OnClickListener {

    public final WordCardPlayActivity activity;
    public final WordCardPlayer menuHolder;
    /**
     * One window per instance. The listener keeps it reachable for as long as the listener itself
     * is referenced.
     */
    public final XMenuWindow menuWindow;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(804);
    }

    public WordCardMenuSelectListener(final WordCardPlayActivity activity, final WordCardPlayer menuHolder, final XMenuWindow menuWindow) {
        this.activity = activity;
        this.menuHolder = menuHolder;
        this.menuWindow = menuWindow;
    }

    @Override
    public final native void onClick(View v);
}
