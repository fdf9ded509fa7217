/*
 * ItemClickListener for a PictureGridFragment that receives the clicked view and a position; the
 * handler is native.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.callback.ItemClickListener;

class PictureItemClickListener implements ItemClickListener {
    final PictureGridFragment fragment;

    static {
        NativeUtil.classes2Ini0(1272);
    }

    PictureItemClickListener(final PictureGridFragment f) {
        fragment = f;
    }

    @Override
    public native void onItemClick(View view, int position);
}
