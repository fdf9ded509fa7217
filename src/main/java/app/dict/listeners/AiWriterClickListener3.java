/*
 * Click handler bound to an AiWriterFragment; the stored fragment is its only state, and the click
 * work is done in native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterClickListener3 implements View.OnClickListener {

    public final AiWriterFragment writerFragment;

    static {
        // Executed once when the class is first initialized, ahead of construction.
        NativeUtil.classes2Ini0(694);
    }

    public AiWriterClickListener3(AiWriterFragment writerFragment) {
        this.writerFragment = writerFragment;
    }

    @Override
    public final native void onClick(View view);
}
