/*
 * Click listener for an AiWriterFragment. One instance can serve several views, since onClick is
 * told which view was tapped.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterClickListener4 implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1605);
    }

    public final AiWriterFragment fragment;

    public AiWriterClickListener4(final AiWriterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View v);
}
