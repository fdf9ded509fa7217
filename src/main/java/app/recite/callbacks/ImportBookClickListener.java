/*
 * Click listener bound to one ImportBookActivity; onClick is native and gets the clicked View.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookClickListener implements View.OnClickListener {
    public final ImportBookActivity importBookActivity;

    static {
        // Runs once, at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(22);
    }

    public ImportBookClickListener(ImportBookActivity importBookActivity) {
        this.importBookActivity = importBookActivity;
    }

    @Override
    public final native void onClick(View view);
}
