/*
 * Click listener that pairs a WifiTransferActivity with a String fixed at construction, so each
 * listener keeps its own text; onClick is native.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.WifiTransferActivity;

public final class WifiTransferClick implements android.view.View.OnClickListener {
    public final String text;
    public final WifiTransferActivity activity;

    static {
        NativeUtil.classes2Ini0(775);
    }

    public WifiTransferClick(WifiTransferActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final native void onClick(android.view.View view);
}
