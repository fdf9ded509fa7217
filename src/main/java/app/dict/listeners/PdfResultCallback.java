/*
 * ICallBack implementation bound to a BookShelfFragment; result takes no arguments, so the
 * fragment is its only input.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class PdfResultCallback implements ICallBack {

    public final BookShelfFragment host;

    static {
        NativeUtil.classes2Ini0(752);
    }

    public PdfResultCallback(BookShelfFragment host) {
        this.host = host;
    }

    @Override
    public final native void result();
}
