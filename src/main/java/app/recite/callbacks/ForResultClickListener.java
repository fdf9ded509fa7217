/*
 * Click listener bound to a ReciteWebFragment; the native onClick gets the clicked view and
 * reaches the fragment through owner.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteWebFragment;

public final class ForResultClickListener implements View.OnClickListener {
    public final ReciteWebFragment owner;

    public ForResultClickListener(ReciteWebFragment reciteWebFragment) {
        this.owner = reciteWebFragment;
    }

    static {
        // Runs once, at first class initialization.
        NativeUtil.classes3Ini0(545);
    }

    @Override
    public final native void onClick(View view);
}
