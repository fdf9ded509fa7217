package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldeLorIntroActivity;

/**
 * Click listener bound to a DaldeLorIntroActivity.
 */
public final class DaldeLorIntroClickListener
        implements View.OnClickListener {
    public final DaldeLorIntroActivity activity;

    static {
        NativeUtil.classes2Ini0(1571);
    }

    /** Creates a new listener for the activity. */
    public DaldeLorIntroClickListener(DaldeLorIntroActivity activity) { this.activity = activity; }

    @Override
    public final native void onClick(View v);
}
