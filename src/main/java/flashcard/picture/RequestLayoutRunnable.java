/*
 * Runnable holding a LayoutChangeListener, whose static requestPictureLayout lays out the picture
 * view again; run itself is native.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

public final class RequestLayoutRunnable implements Runnable {
    public final LayoutChangeListener layoutListener;

    static {
        NativeUtil.classes2Ini0(654);
    }

    public RequestLayoutRunnable(LayoutChangeListener f) {
        this.layoutListener = f;
    }

    @Override
    public final native void run();
}
