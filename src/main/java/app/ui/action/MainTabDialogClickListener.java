/*
 * Click listener that pairs an ImageDialogBuilder with the MainTabActivity. Both are fixed at
 * construction, and onClick runs in native code.
 */
package app.ui.action;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

public final class MainTabDialogClickListener implements View.OnClickListener {
    public final ImageDialogBuilder dialogBuilder;
    public final MainTabActivity activity;

    static {
        NativeUtil.classes2Ini0(57);
    }

    /**
     * The parameter named context is the dialog builder and the one named res is the activity.
     */
    public MainTabDialogClickListener(final ImageDialogBuilder context, final MainTabActivity res) {
        this.dialogBuilder = context;
        this.activity = res;
    }

    @Override
    public final native void onClick(View view);
}
