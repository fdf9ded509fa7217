package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

/**
 * Click listener for the import book page.
 */
public final class ImportBookOpenListener implements View.OnClickListener {

    static {
        // Runs once when the class is initialized, before any click is handled.
        NativeUtil.classes3Ini0(13);
    }

    public final ImportBookActivity activity;

    public ImportBookOpenListener(ImportBookActivity a) {

        // Keeps the import activity reachable while the listener is attached.
        this.activity = a;
    }

    /** @param view Clicked view. */
    @Override
    public final native void onClick(View view);
}
