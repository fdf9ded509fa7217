/*
 * A click listener bound to one WordCardPlayActivity; onClick is native, and the class runs
 * NativeUtil.classes2Ini0 once when it initializes.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class PlayRepeatClick implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(879);
    }

    public PlayRepeatClick(WordCardPlayActivity activity) {
        this.activity = activity;
    }
}
