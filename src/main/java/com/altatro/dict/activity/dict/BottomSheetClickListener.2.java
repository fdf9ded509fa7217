package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;

import org.json.JSONArray;

class BottomSheetClickListener implements DictBottomSheetDialog.ClickListener {
    final DictCommonWebViewActivity.JsBridge bridge;
    final JSONArray array;
    final int position;

    @Override
    public native void buttonEdit();

    @Override
    public native void buttonEvent(CategoryItem categoryItem);

    @Override
    public native void onCancel();

    static {
        NativeUtil.classes2Ini0(1331);
    }

    BottomSheetClickListener(DictCommonWebViewActivity.JsBridge jsBridge, JSONArray jSONArray, int position) {
        this.bridge = jsBridge;
        this.array = jSONArray;
        this.position = position;
    }
}
