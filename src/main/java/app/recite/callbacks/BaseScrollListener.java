/*
 * Base for RecyclerView scroll listeners: subclasses supply onScrollSettled, while both scroll
 * callbacks inherited from RecyclerView.OnScrollListener are implemented natively.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts false, and no Java code in this class writes it.
     */
    private boolean initialized = false;

    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(31);
    }

    public abstract void onScrollSettled();

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
