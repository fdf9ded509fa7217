/*
 * Click listener bound to a BookListFragment. The fragment is set once at construction and is
 * available to the native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to a BookListFragment.
 */
public final class ReciteNavClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(494);
    }

    public final BookListFragment host;

    public ReciteNavClickListener(BookListFragment f) {

        this.host = f;
    }

    @Override
    public final native void onClick(View v);
}
