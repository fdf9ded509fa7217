/*
 * Click handler bound to a TranslateFragment from this same package. Each click on the registered
 * view goes to the native onClick along with that view.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class TranslateClickListener implements View.OnClickListener {

    public final TranslateFragment translateFragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(1859);
    }

    public TranslateClickListener(TranslateFragment translateFragment) {
        this.translateFragment = translateFragment;
    }

    @Override
    public final native void onClick(View view);
}
