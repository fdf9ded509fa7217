package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DaldaRioAddedActivity;

/**
 * Click listener bound to one DaldaRioAddedActivity. The activity reference is final and
 * public.
 */
public final class StylesAddedClickListener implements View.OnClickListener {
    public final DaldaRioAddedActivity activity;

    static {
        NativeUtil.classes2Ini0(1449);
    }

    public StylesAddedClickListener(DaldaRioAddedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
