/*
 * GridCallback whose onComplete is native; it holds the PickPictureClickListener it was built
 * from, and PictureUploadCallback in turn holds one of these.
 */
package flashcard.picture;

import androidx.core.app.NativeUtil;

class PictureSelectCallback implements PictureGridFragment.GridCallback {
    final PickPictureClickListener clickListener;

    static {
        NativeUtil.classes2Ini0(1022);
    }

    PictureSelectCallback(final PickPictureClickListener cb) {
        clickListener = cb;
    }

    @Override
    public native void onComplete();
}
