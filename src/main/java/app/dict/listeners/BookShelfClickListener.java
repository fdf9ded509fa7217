/*
 * Click handler bound to a BookShelfFragment from this package. The fragment is stored once, and
 * every click is handled by the native onClick.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class BookShelfClickListener implements View.OnClickListener {
    public final BookShelfFragment fragment;

    // Registers this class's native methods.
    static {
        NativeUtil.classes2Ini0(1898);
    }

    public BookShelfClickListener(BookShelfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
