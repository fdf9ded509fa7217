/*
 * Click listener for one book row. It keeps the book list fragment, the bottom sheet dialog, the
 * row position and that row's ReciteDBInfo for its onClick, which is declared native. Loading the
 * class first calls NativeUtil.classes3Ini0.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

class BookClickListener implements View.OnClickListener {
    final ClickOwner _owner;
    final com.google.android.material.bottomsheet.BottomSheetDialog _sheet;
    final int _position;
    final ReciteDBInfo _info;
    static {
        NativeUtil.classes3Ini0(373);
    }

    BookClickListener(final ClickOwner owner, final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet, final int position, final ReciteDBInfo item) {
        this._owner = owner;
        this._sheet = bottomSheet;
        this._position = position;
        this._info = item;
    }

    @Override
    public native void onClick(View v);
}
