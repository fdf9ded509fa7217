/*
 * Runnable holding a CardPictureFragment so work on that fragment can be deferred; its run body is
 * native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

public final class DelayedLoadRunnable implements Runnable {
    public final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(281);
    }

    public DelayedLoadRunnable(CardPictureFragment f) {
        this.fragment = f;
    }

    @Override
    public final native void run();
}
