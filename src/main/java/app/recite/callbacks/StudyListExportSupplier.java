package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin function bound to a StudyListExportActivity.
 */
public final class StudyListExportSupplier implements Function0 {

    static {
        // Runs once at class initialization, before invoke() is called.
        NativeUtil.classes3Ini0(581);
    }

    public final StudyListExportActivity activity;

    /**
     * @param a The host activity.
     */
    public StudyListExportSupplier(StudyListExportActivity a) {

        // Keeps the activity reachable while this function object is held.
        this.activity = a;
    }

    /**
     * This is native. Under Function0, the returned object is the result.
     */
    @Override
    public final native Object invoke();
}
