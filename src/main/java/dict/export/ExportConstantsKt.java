package dict.export;

import com.altatro.dict.ui.widget.dialog.OnExportCallback;

// 对 OnExportCallback 伴生对象中导出常量的静态访问
public final class ExportConstantsKt {
    // 触发 OnExportCallback 的类初始化
    static {
        OnExportCallback.Companion companion = OnExportCallback.Companion;
    }

    public static final int contentTypeNone() {
        return OnExportCallback.Companion.getCONTENT_TYPE_NONE();
    }

    public static final int contentTypeSimple() {
        return OnExportCallback.Companion.getCONTENT_TYPE_SIMPLE();
    }

    public static final int contentTypeFull() {
        return OnExportCallback.Companion.getCONTENT_TYPE_FULL();
    }

    public static final int exportFormatAnki() {
        return OnExportCallback.Companion.getEXPORT_FORMAT_ANKI();
    }

    public static final int exportFormatPdf() {
        return OnExportCallback.Companion.getEXPORT_FORMAT_PDF();
    }

    public static final int exportFormatCsv() {
        return OnExportCallback.Companion.getEXPORT_FORMAT_CSV();
    }
}
