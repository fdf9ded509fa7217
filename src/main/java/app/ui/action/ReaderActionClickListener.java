/*
 * Click listener bound to one CommonReaderActivity, set at construction and never reassigned;
 * onClick receives the clicked view and acts for that activity.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderActionClickListener implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(924);
    }

    public ReaderActionClickListener(CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
