/*
 * Runnable that couples a BookShelfFragment with an ICallBack from the pdf package. Both are fixed
 * at construction, so a later native run() has the fragment and the callback at hand together.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

public final class PdfCallbackRunnable implements Runnable {

    public final BookShelfFragment pdfRunner;
    public final ICallBack pdfCallback;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1918);
    }

    public PdfCallbackRunnable(BookShelfFragment pdfRunner, ICallBack pdfCallback) {
        this.pdfRunner = pdfRunner;
        this.pdfCallback = pdfCallback;
    }

    @Override
    public final native void run();
}
