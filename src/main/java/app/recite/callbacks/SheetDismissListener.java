/*
 * Click listener holding the book list fragment and one bottom sheet dialog, both captured at
 * construction. The click itself is handled by the native onClick declared here.
 */
package app.recite.callbacks;

import android.view.View;

import androidx.core.app.NativeUtil;

class SheetDismissListener implements View.OnClickListener {
    final ClickOwner _owner;
    final com.google.android.material.bottomsheet.BottomSheetDialog _sheet;
    static {
        NativeUtil.classes3Ini0(748);
    }

    SheetDismissListener(final ClickOwner owner, final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet) {
        this._owner = owner;
        this._sheet = bottomSheet;
    }

    @Override
    public native void onClick(View v);
}
