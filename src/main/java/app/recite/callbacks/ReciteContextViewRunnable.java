/*
 * Captures a Context, a ReciteBookSwitchDialog and a View for a native run call. The constructor
 * takes them in the order context, dialog, view, which differs from the order of the fields.
 */
package app.recite.callbacks;

import android.content.Context;
import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Runnable bound to a context, a ReciteBookSwitchDialog and a view.
 */
public final class ReciteContextViewRunnable implements Runnable {

    static {
        NativeUtil.classes3Ini0(510);
    }

    public final Context context;
    public final View view;
    public final ReciteBookSwitchDialog host;

    public ReciteContextViewRunnable(Context ctx, ReciteBookSwitchDialog instance, View v) {

        this.context = ctx;
        this.host = instance;
        this.view = v;
    }

    @Override
    public final native void run();
}
