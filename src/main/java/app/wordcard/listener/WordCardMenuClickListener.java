/*
 * Click listener that ties a play activity, a WordCardPlayer and an XMenuWindow together for a
 * native onClick. WordCardMenuSelectListener holds the same three fields.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;
import com.altatro.dict.ui.widget.XMenuWindow;

import app.wordcard.WordCardPlayer;

public final class WordCardMenuClickListener implements View.OnClickListener {

    public final WordCardPlayActivity activity;
    public final WordCardPlayer menuHolder;
    public final XMenuWindow menuWindow;

    // Registers the native implementation of this class.
    static {
        NativeUtil.classes2Ini0(831);
    }

    /**
     * References are stored as passed, so a null player or menu window is not rejected here.
     */
    public WordCardMenuClickListener(final WordCardPlayActivity activity, final WordCardPlayer menuHolder, final XMenuWindow menuWindow) {
        this.activity = activity;
        this.menuHolder = menuHolder;
        this.menuWindow = menuWindow;
    }

    @Override
    public final native void onClick(View v);
}
