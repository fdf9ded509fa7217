package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictCommonWebViewActivity;

/**
 * Click handler for a DictCommonWebViewActivity, holding the same activity type as
 * DownloadStartListener; onClick is native and the activity is its only field.
 */
public final class WebViewClickListener implements View.OnClickListener {
    public final DictCommonWebViewActivity activity;

    static {
        NativeUtil.classes2Ini0(777);
    }

    @Override // android.view.View.OnClickListener
    public final native void onClick(View view);

    public WebViewClickListener(DictCommonWebViewActivity activity) {
        this.activity = activity;
    }
}
