package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

/**
 * This callback handles click events in StudyListExport activity screen.
 */
public final class StudyListExportClickListener implements View.OnClickListener {

    static {
        // Runs once when the class is initialized, before any click is handled.
        NativeUtil.classes3Ini0(527);
    }

    public final StudyListExportActivity activity;

    public StudyListExportClickListener(StudyListExportActivity a) {

        // Holds the activity while this listener stays attached to a view.
        this.activity = a;
    }

    /** @param v The clicked view. */
    @Override
    public final native void onClick(View v);
}
