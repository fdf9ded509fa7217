/*
 * Click listener holding one DictCommonWebViewActivity, stored in a final field at construction,
 * so every click it handles acts for that same activity.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

public final class DictWebViewClickListener implements View.OnClickListener {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(847);
    }

    public DictWebViewClickListener(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
