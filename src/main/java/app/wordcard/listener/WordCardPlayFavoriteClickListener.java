/*
 * Holds a final WordCardPlayActivity reference from its constructor and reacts to clicks through a
 * native onClick, like the other WordCardPlay click listeners.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayFavoriteClickListener implements View.OnClickListener {

    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(1817);
    }

    public WordCardPlayFavoriteClickListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);

}
