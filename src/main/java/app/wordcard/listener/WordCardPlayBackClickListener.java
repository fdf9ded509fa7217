/*
 * Click listener tied to one WordCardPlayActivity, set in the constructor; onClick is native, so
 * what the tap does to the activity is not visible here.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayBackClickListener implements View.OnClickListener {

    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(1302);
    }

    public WordCardPlayBackClickListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);

}
