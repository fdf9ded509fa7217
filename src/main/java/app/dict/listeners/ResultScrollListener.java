package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener for the RecyclerView of a {@link TransResultFragment} or of a
 * {@link DictSearchPanel} (ResultScrollListener.2 merged in).
 */
public final class ResultScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Package-private and final; the listener is bound to one fragment for its whole life.
     */
    final TransResultFragment fragment;
    final DictSearchPanel panel;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(511);
    }

    /**
     * Package-private, so only classes in this package can attach this listener.
     */
    ResultScrollListener(TransResultFragment fragment) {
        this.fragment = fragment;
        this.panel = null;
    }

    ResultScrollListener(final DictSearchPanel panel) {
        this.fragment = null;
        this.panel = panel;
    }

    /**
     * newState takes the RecyclerView SCROLL_STATE_* constants.
     */
    @Override
    public native void onScrollStateChanged(final RecyclerView recyclerView, final int newState);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
