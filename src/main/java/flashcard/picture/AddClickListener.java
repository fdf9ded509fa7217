/*
 * Click handler bound to one PictureGridFragment, stored at construction; its onClick body is
 * declared native.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class AddClickListener implements View.OnClickListener {
    final PictureGridFragment fragment;

    static {
        NativeUtil.classes2Ini0(1503);
    }

    AddClickListener(final PictureGridFragment f) {
        fragment = f;
    }

    @Override
    public native void onClick(View v);
}
