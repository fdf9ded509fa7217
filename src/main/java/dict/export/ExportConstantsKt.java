/*
 * Gives static Java accessors that forward to OnExportCallback.companion getters. They cover three
 * content types (none, simple, full) and three export formats (Anki, PDF, CSV), and each call
 * returns whatever the companion reports at that moment, with nothing cached here.
 */
package dict.export;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

// 对 OnExportCallback 伴生对象中导出常量的静态访问
public final class ExportConstantsKt {
    // 触发 OnExportCallback 的类初始化
    static {
        OnExportCallback.Companion companion = OnExportCallback.companion;
    }

    public static final int contentTypeNone() {
        return OnExportCallback.companion.getCONTENT_TYPE_NONE();
    }

    public static final int contentTypeSimple() {
        return OnExportCallback.companion.getCONTENT_TYPE_SIMPLE();
    }

    public static final int contentTypeFull() {
        return OnExportCallback.companion.getCONTENT_TYPE_FULL();
    }

    public static final int exportFormatAnki() {
        return OnExportCallback.companion.getEXPORT_FORMAT_ANKI();
    }

    public static final int exportFormatPdf() {
        return OnExportCallback.companion.getEXPORT_FORMAT_PDF();
    }

    public static final int exportFormatCsv() {
        return OnExportCallback.companion.getEXPORT_FORMAT_CSV();
    }
}
