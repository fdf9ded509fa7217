/*
 * A View.OnClickListener bound to one WordCardPlayActivity; onClick is native and receives the
 * clicked View, while the activity reference stays final.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class PlayNextClick implements View.OnClickListener {
    @Override
    public final native void onClick(View view);

    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(615);
    }

    public PlayNextClick(WordCardPlayActivity activity) {
        this.activity = activity;
    }
}
