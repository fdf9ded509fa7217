/*
 * Reports RecyclerView scroll-state changes, such as idle, dragging or settling, to native code
 * for the TranslateFragment it was given; per-pixel scroll events are not overridden.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class ScrollListener extends RecyclerView.OnScrollListener {
    final TranslateFragment owner;
    static {
        NativeUtil.classes2Ini0(1063);
    }
    ScrollListener(final TranslateFragment owner) {
        this.owner = owner;
    }
    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);
}
