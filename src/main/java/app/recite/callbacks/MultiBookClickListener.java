/*
 * Click listener tied to a ReciteMultiBookActivity, kept in a final field, whose native onClick
 * receives the clicked view.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

public final class MultiBookClickListener implements View.OnClickListener {

    public final ReciteMultiBookActivity activity;

    static {
        // Runs once on first class initialization.
        NativeUtil.classes3Ini0(337);
    }

    public MultiBookClickListener(ReciteMultiBookActivity reciteMultiBookActivity) {
        this.activity = reciteMultiBookActivity;
    }

    @Override
    public final native void onClick(View view);
}
