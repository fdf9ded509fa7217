/*
 * Click listener that holds a CommonReaderActivity fixed at construction. Its onClick runs in
 * native code, apart from ReaderClickListener.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderClickListenerTwo implements View.OnClickListener {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(887);
    }

    public ReaderClickListenerTwo(CommonReaderActivity commonReaderActivity) {
        this.activity = commonReaderActivity;
    }

    @Override
    public final native void onClick(View view);
}
