/*
 * Click listener bound to a ReciteMultiBookActivity; the native onClick gets the clicked View and
 * can reach the activity through the field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ReciteMultiBookActivity;

public final class ReciteMultiBookClickListener implements View.OnClickListener {
    public final ReciteMultiBookActivity reciteMultiBookActivity;

    static {
        // Runs once, before any instance.
        NativeUtil.classes3Ini0(301);
    }

    public ReciteMultiBookClickListener(ReciteMultiBookActivity reciteMultiBookActivity) {
        this.reciteMultiBookActivity = reciteMultiBookActivity;
    }

    @Override
    public final native void onClick(View view);
}
