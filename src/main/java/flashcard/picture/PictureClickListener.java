/*
 * Final click handler for one CardPictureFragment; the fragment field is public and final, so
 * other code can read it but not replace it.
 */
package flashcard.picture;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PictureClickListener implements View.OnClickListener {
    public final CardPictureFragment fragment;

    static {
        NativeUtil.classes2Ini0(900);
    }

    public PictureClickListener(CardPictureFragment f) {
        this.fragment = f;
    }

    @Override
    public final native void onClick(View v);
}
