package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

/**
 * Click handler tied to a reader activity (a reader base activity, or the common reader screen); the click body is
 * native.
 */
public final class ReaderClickListener implements View.OnClickListener {
    final CommonReaderBase activity;
    /** The common reader screen, when the listener is made for it (activity is null then). */
    public final CommonReaderActivity readerActivity;

    static {
        NativeUtil.classes2Ini0(87);
    }

    ReaderClickListener(final CommonReaderBase activity) {
        this.activity = activity;
        this.readerActivity = null;
    }

    public ReaderClickListener(CommonReaderActivity activity) {
        this.activity = null;
        this.readerActivity = activity;
    }

    @Override
    public native void onClick(View v);
}
