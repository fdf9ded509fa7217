/*
 * Stateless click listener with no fields; its onClick is declared native.
 */
package app.wordcard.listener;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class EmptyClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(1365);
    }

    @Override
    public final native void onClick(View v);

}
