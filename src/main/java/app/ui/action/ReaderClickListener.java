package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Package-private click handler tied to a reader base activity; the click body is native.
 */
class ReaderClickListener implements View.OnClickListener {
    final CommonReaderBase activity;

    static {
        NativeUtil.classes2Ini0(87);
    }

    ReaderClickListener(final CommonReaderBase activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(View v);
}
