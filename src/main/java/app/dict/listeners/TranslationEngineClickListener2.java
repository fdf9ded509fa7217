/*
 * Click listener tied to a TranslationEngineActivity. Android calls the native onClick with the
 * tapped view each time a view it is registered on is clicked.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.TranslationEngineActivity;

public final class TranslationEngineClickListener2 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1510);
    }

    public final TranslationEngineActivity activity;

    /**
     * 构造函数。
     *
     * @param activity 翻译引擎页面实例
     */
    public TranslationEngineClickListener2(final TranslationEngineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
