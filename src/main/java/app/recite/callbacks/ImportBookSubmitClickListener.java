/*
 * Click listener bound to one ImportBookActivity, with a native onClick that receives the clicked
 * View.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

public final class ImportBookSubmitClickListener implements View.OnClickListener {
    public final ImportBookActivity importBookActivity;

    static {
        // Runs once when the class initializes, ahead of any click.
        NativeUtil.classes3Ini0(26);
    }

    public ImportBookSubmitClickListener(ImportBookActivity importBookActivity) {
        this.importBookActivity = importBookActivity;
    }

    @Override
    public final native void onClick(View view);
}
