/*
 * Click listener bound to a CommonReaderActivity at construction. Its onClick body runs in native
 * code.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderElseClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(948);
    }

    public ReaderElseClickListener(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
