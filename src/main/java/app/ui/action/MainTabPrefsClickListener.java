/*
 * Click listener that bundles SharedPreferences, the MainTabActivity and an ImageDialogBuilder,
 * all fixed at construction. Its onClick runs in native code.
 */
package app.ui.action;

import android.content.SharedPreferences;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.MainTabActivity;
import com.altatro.dict.ui.widget.ImageDialogBuilder;

public final class MainTabPrefsClickListener implements View.OnClickListener {
    public final SharedPreferences prefs;
    public final MainTabActivity activity;
    public final ImageDialogBuilder dialogBuilder;

    static {
        NativeUtil.classes2Ini0(58);
    }

    /**
     * The arguments come as preferences, activity, dialog builder. The parameter named res is the
     * activity and the one named context is the builder.
     */
    public MainTabPrefsClickListener(final SharedPreferences sharedPreferences, final MainTabActivity res, final ImageDialogBuilder context) {
        this.prefs = sharedPreferences;
        this.activity = res;
        this.dialogBuilder = context;
    }

    @Override
    public final native void onClick(View view);
}
