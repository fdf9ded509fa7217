package app.dict.listeners;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A scroll listener for the RecyclerView of a {@link TransResultFragment}.
 */
public final class ResultScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Package-private and final; the listener is bound to one fragment for its whole life.
     */
    final TransResultFragment fragment;

    static {
        // Binds the native method bodies of this class.
        NativeUtil.classes2Ini0(511);
    }

    /**
     * Package-private, so only classes in this package can attach this listener.
     */
    ResultScrollListener(TransResultFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * newState takes the RecyclerView SCROLL_STATE_* constants.
     */
    @Override
    public native void onScrollStateChanged(final RecyclerView recyclerView, final int newState);
}
