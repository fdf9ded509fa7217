/*
 * Package-private click handler for a DbImportFragment. Both import dialog listeners in this
 * package hold a reference to an instance of it.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

class ImportButtonListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(325);
    }

    final DbImportFragment fragment;

    ImportButtonListener(DbImportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onClick(View v);
}
