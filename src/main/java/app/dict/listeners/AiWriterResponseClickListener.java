/*
 * Click handler pairing an AiWriterFragment with a single AiWriterResponse. Because each instance
 * is bound to one response, a list of responses needs one listener per entry. Clicks go to the
 * native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;
import com.altatro.dict.activity.dict.AiWriterFragment;

public final class AiWriterResponseClickListener implements View.OnClickListener {
    public final AiWriterFragment fragment;
    public final AiWriterBuilder.AiWriterResponse response;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1899);
    }

    public AiWriterResponseClickListener(AiWriterFragment fragment, AiWriterBuilder.AiWriterResponse response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public final native void onClick(View view);
}
