/*
 * Passes view clicks on the import book page to a native onClick. The ImportBookActivity given at
 * construction is kept in a final field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

/**
 * Click listener for the import book page.
 */
public final class ImportBookClickListener3 implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(10);
    }

    public final ImportBookActivity activity;

    public ImportBookClickListener3(ImportBookActivity a) {

        this.activity = a;
    }

    /**
     * Handles click event.
     */
    @Override
    public final native void onClick(View v);
}
