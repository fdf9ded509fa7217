/*
 * Click handler holding a CardPictureFragment; PictureSelectCallback keeps a reference to an
 * instance of this listener, linking grid completion back to it.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class PickPictureClickListener implements View.OnClickListener {
    final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(298);
    }

    PickPictureClickListener(final CardPictureFragment f) {
        fragment = f;
    }

    @Override
    public native void onClick(View v);
}
