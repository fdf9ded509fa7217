/*
 * Click listener holding one AIArticlePreviewActivity, fixed at construction. Its onClick body is
 * native, and NativeUtil.classes3Ini0 runs once during class initialization, before any instance
 * exists.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIArticlePreviewActivity;

public final class AIArticlePreviewClickListener2 implements View.OnClickListener {
    public final AIArticlePreviewActivity activity;
    public AIArticlePreviewClickListener2(AIArticlePreviewActivity activity) { this.activity = activity; }

    @Override
    public native void onClick(View v);

    static { NativeUtil.classes3Ini0(0x17c); }
}
