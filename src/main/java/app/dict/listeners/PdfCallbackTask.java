/*
 * Runnable for BookShelfFragment that carries a page list, a set of selected files and a PDF
 * ICallBack into native run.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.pdf.ICallBack;

import java.util.List;
import java.util.Set;

public final class PdfCallbackTask implements Runnable {

    /**
     * Raw Set and List types, so element types are not checked at compile time.
     */
    public final Set selectedFiles;
    public final List pageList;
    public final BookShelfFragment host;
    public final ICallBack pdfCallBack;

    static {
        NativeUtil.classes2Ini0(719);
    }

    /**
     * The collections are stored by reference, so later changes made by the caller are visible
     * when run executes.
     */
    public PdfCallbackTask(BookShelfFragment host,
        List pageList,
        Set selectedFiles,
        ICallBack pdfCallBack) {
        this.host = host;
        this.pageList = pageList;
        this.selectedFiles = selectedFiles;
        this.pdfCallBack = pdfCallBack;
    }

    @Override
    public final native void run();
}
