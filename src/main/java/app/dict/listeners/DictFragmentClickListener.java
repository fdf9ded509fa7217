/*
 * Click handler bound to an AiPromptFragment, stored in the field dictFragment. Each click is
 * handled by the native onClick, which receives the view that was clicked.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AiPromptFragment;

public final class DictFragmentClickListener implements View.OnClickListener {

    public final AiPromptFragment dictFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1954);
    }

    public DictFragmentClickListener(AiPromptFragment dictFragment) {
        this.dictFragment = dictFragment;
    }

    @Override
    public final native void onClick(View view);
}
