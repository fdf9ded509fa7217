/*
 * Click listener tied to one AITranscribeEditActivity. Each tap on a view it is set on calls the
 * native onClick with that view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AITranscribeEditActivity;

/**
 * 转写编辑页面点击监听。
 */
public final class AITranscribeEditClickListener2 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1611);
    }

    /**
     * Final, so a listener always reports to the activity it was built with.
     */
    public final AITranscribeEditActivity activity;

    /**
     * 构造函数。
     *
     * @param activity 转写编辑页面 Activity
     */
    public AITranscribeEditClickListener2(final AITranscribeEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
