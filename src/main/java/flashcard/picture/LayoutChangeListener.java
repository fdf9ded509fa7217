/*
 * Layout-change listener for a CardPictureFragment whose layout callback is native.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class LayoutChangeListener implements View.OnLayoutChangeListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(532);
    }

    LayoutChangeListener(final CardPictureFragment f) {
        fragment = f;
    }

    /**
     * Requests a new measure and layout pass for the fragment's pictureView; pictureView must
     * already be bound, or this throws NullPointerException.
     */
    public static void requestPictureLayout(LayoutChangeListener listener) {
        listener.fragment.pictureView.requestLayout();
    }

    @Override
    public native void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom);
}
