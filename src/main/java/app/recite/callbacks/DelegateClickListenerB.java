/*
 * A second click handler bound to a BookListFragment. It has the same shape as
 * DelegateClickListener except for its static initializer argument.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DelegateClickListenerB implements View.OnClickListener {
    public final BookListFragment delegate;
    static { NativeUtil.classes3Ini0(665); }
    public DelegateClickListenerB(BookListFragment delegate) { this.delegate = delegate; }
    @Override
    public final native void onClick(View view);
}
