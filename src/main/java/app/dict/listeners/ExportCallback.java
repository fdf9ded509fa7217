/*
 * Export callback for AiWriterFragment2 that joins values fixed at creation (file name, total page
 * count and an all-pages flag) with the options chosen later in onExport.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment2;
import com.altatro.dict.ui.widget.dialog.OnExportCallback;

public final class ExportCallback implements OnExportCallback {

    public final String fileName;
    public final int totalPages;
    public final boolean isAllPages;
    public final AiWriterFragment2 owner;

    static {
        NativeUtil.classes2Ini0(715);
    }

    public ExportCallback(AiWriterFragment2 owner,
            String fileName,
            int totalPages,
            boolean isAllPages) {
        this.owner = owner;
        this.fileName = fileName;
        this.totalPages = totalPages;
        this.isAllPages = isAllPages;
    }

    /**
     * Arrives with a page range, four content toggles and two layout ints; startPage/endPage and
     * lineSpacing/marginSize are same-typed neighbours, so argument order is their only guard.
     */
    @Override
    public final native void onExport(int startPage,
            int endPage,
            boolean exportText,
            boolean exportImages,
            boolean exportNotes,
            boolean exportTranslation,
            int lineSpacing,
            int marginSize);
}
