/*
 * Click handler tied to one PictureGridFragment, passed at construction and never changed, since
 * the field is final; onClick is native.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

class FooterClickListener implements View.OnClickListener {
    final PictureGridFragment fragment;

    static {
        NativeUtil.classes2Ini0(1152);
    }

    FooterClickListener(final PictureGridFragment f) {
        fragment = f;
    }

    @Override
    public native void onClick(View v);
}
