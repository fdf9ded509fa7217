/*
 * Handles the content button and cancel callbacks of one CommonBottomSheetDialog. Both are native,
 * and they reach the sheet and the CustomizedListFragment through the two final fields set at
 * construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class SheetButtonListener implements CommonBottomSheetDialog.OnContentButtonClickListener {
    final CustomizedListFragment fragment;
    final CommonBottomSheetDialog dialog;

    static {
        NativeUtil.classes2Ini0(324);
    }

    SheetButtonListener(CustomizedListFragment fragment, CommonBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public native void onButtonClick();

    @Override
    public native void onCancel();
}
