/*
 * Click handler that holds one BookListFragment, fixed when it is built, and passes each click to
 * its native onClick.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class DelegateClickListener implements View.OnClickListener {
    public final BookListFragment delegate;
    static { NativeUtil.classes3Ini0(602); }
    public DelegateClickListener(BookListFragment delegate) { this.delegate = delegate; }
    @Override
    public final native void onClick(View view);
}
