/*
 * ICallBack with no fields and only the default constructor. Its result runs natively.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class ReaderPdfResultListener implements ICallBack {
    static {
        NativeUtil.classes2Ini0(486);
    }

    @Override
    public final native void result();
}
