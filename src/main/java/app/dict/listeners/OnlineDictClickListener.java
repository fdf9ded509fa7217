/*
 * Click handler that holds an OnlineDictDetailActivity and a LinearLayout chosen when it is built.
 * The layout is fixed for each listener and need not be the clicked view, which the native onClick
 * receives separately.
 */
package app.dict.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnlineDictDetailActivity;

public final class OnlineDictClickListener implements View.OnClickListener {
    public final OnlineDictDetailActivity activity;
    public final LinearLayout layout;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1911);
    }

    public OnlineDictClickListener(OnlineDictDetailActivity activity, LinearLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public final native void onClick(View view);
}
