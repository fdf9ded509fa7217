/*
 * Click listener bound to a HistoryRecordActivity, exposed through a public final field; handling
 * is native.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.HistoryRecordActivity;

public final class HistoryClickListener implements View.OnClickListener {
    public final HistoryRecordActivity activity;

    static {
        // Runs once when the class is first initialized.
        NativeUtil.classes2Ini0(1783);
    }

    public HistoryClickListener(HistoryRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
