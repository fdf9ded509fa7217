/*
 * Runnable that holds a CardPictureFragment for use when run, a native method, is invoked.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

class FragmentRunnable implements Runnable {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(194);
    }

    FragmentRunnable(final CardPictureFragment f) {
        fragment = f;
    }

    @Override
    public native void run();
}
