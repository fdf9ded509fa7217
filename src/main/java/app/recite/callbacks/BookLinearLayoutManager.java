/*
 * LinearLayoutManager that keeps a reference to the book list fragment. Whether the list scrolls
 * vertically is decided by its native canScrollVertically rather than by the base class.
 */
package app.recite.callbacks;

import android.content.Context;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

class BookLinearLayoutManager extends LinearLayoutManager {
    final ClickOwner _owner;
    static {
        NativeUtil.classes3Ini0(47);
    }

    BookLinearLayoutManager(final ClickOwner owner, Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        _owner = owner;
    }

    @Override
    public native boolean canScrollVertically();
}
