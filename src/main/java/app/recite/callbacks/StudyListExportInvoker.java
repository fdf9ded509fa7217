/*
 * Kotlin no-argument function bound to a StudyListExportActivity. Its invoke is native, returns an
 * Object, and has the activity held in the final field.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin function bound to a StudyListExportActivity.
 */
public final class StudyListExportInvoker implements Function0 {

    static {
        NativeUtil.classes3Ini0(496);
    }

    public final StudyListExportActivity activity;

    public StudyListExportInvoker(StudyListExportActivity a) {

        this.activity = a;
    }

    @Override
    public final native Object invoke();
}
