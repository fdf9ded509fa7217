/*
 * Click handler that keeps a DictExplainFragment in a final field and reacts to taps through a
 * native onClick, which Android invokes with the clicked view on the main thread.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictExplainFragment;

public final class DictExplainTapListener implements View.OnClickListener {

    public final DictExplainFragment explainFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1881);
    }

    public DictExplainTapListener(DictExplainFragment explainFragment) {
        this.explainFragment = explainFragment;
    }

    @Override
    public final native void onClick(View view);

}
