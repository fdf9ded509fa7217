/*
 * View click handler that keeps one PurchaseWebActivity. onClick is native and receives the
 * clicked view.
 */
package app.listeners.regsuccess;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebClickListener implements View.OnClickListener {

    public final PurchaseWebActivity activity;

    public PurchaseWebClickListener(PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);

    static {
        // Runs once when the class is first initialized.
        NativeUtil.classes2Ini0(143);
    }
}
