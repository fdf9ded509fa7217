/*
 * ICallBack bound to a CommonReaderActivity at construction. Its no-argument result method runs in
 * native code.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;
import com.altatro.pdf.ICallBack;

public final class ReaderPdfCallback implements ICallBack {
    public final CommonReaderActivity activity;

    static {
        NativeUtil.classes2Ini0(1265);
    }

    public ReaderPdfCallback(final CommonReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void result();
}
