/*
 * Click listener tied to a BookListFragment. The native onClick gets only the clicked view, so it
 * can reach the fragment through the field.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Click listener bound to a BookListFragment.
 */
public final class ReciteClickListener2 implements View.OnClickListener {

    static {
        NativeUtil.classes3Ini0(525);
    }

    public final BookListFragment host;

    public ReciteClickListener2(BookListFragment f) {

        this.host = f;
    }

    @Override
    public final native void onClick(View v);
}
