/*
 * Click handler for an OnLineDictActivity that also holds an int array and a LinearLayout.
 */
package app.dict.listeners;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

public final class OnLineDictClickListener implements View.OnClickListener {
    public final OnLineDictActivity activity;
    public final int[] values;
    public final LinearLayout linearLayout;

    static {
        NativeUtil.classes2Ini0(693);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    /**
     * The array is stored without copying and is final only as a reference: its elements stay
     * writable, so values the caller writes into the same array later are what onClick sees.
     */
    public OnLineDictClickListener(OnLineDictActivity activity, int[] values, LinearLayout linearLayout) {
        this.activity = activity;
        this.values = values;
        this.linearLayout = linearLayout;
    }
}
