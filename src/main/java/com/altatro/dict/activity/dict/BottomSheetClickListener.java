/*
 * Serves two unrelated click sources with one class: a plain view click from an attachment bottom
 * sheet, and DictBottomSheetDialog events from a web-view JS bridge. Each constructor fills only
 * its own group of fields and sets the other group to null or 0. The native handlers therefore
 * have to work out which group is set.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.CategoryItem;
import com.altatro.dict.ui.widget.DictBottomSheetDialog;

import org.json.JSONArray;

class BottomSheetClickListener implements View.OnClickListener, DictBottomSheetDialog.ClickListener {
    final AnnotateEditActivity.AttachmentLongClickListener val$listener;
    final com.google.android.material.bottomsheet.BottomSheetDialog val$dialog;
    final View val$view;
    final DictCommonWebViewActivity.JsBridge bridge;
    final JSONArray array;
    final int position;

    static {
        NativeUtil.classes2Ini0(295);
        // Two initialisation calls run here, one after the other, before any instance is built.
        NativeUtil.classes2Ini0(1331);
    }

    /**
     * Attachment form: the bridge and array are null and position is 0, so these fields cannot
     * tell this form apart from a bridge built with position 0.
     */
    BottomSheetClickListener(final AnnotateEditActivity.AttachmentLongClickListener listener, final com.google.android.material.bottomsheet.BottomSheetDialog dialog, final View view) {
        this.val$listener = listener;
        this.val$dialog = dialog;
        this.val$view = view;
        this.bridge = null;
        this.array = null;
        this.position = 0;
    }

    /**
     * Bridge form: the listener, dialog and view are null, so view-click handling has none of the
     * attachment state available.
     */
    BottomSheetClickListener(DictCommonWebViewActivity.JsBridge jsBridge, JSONArray jSONArray, int position) {
        this.val$listener = null;
        this.val$dialog = null;
        this.val$view = null;
        this.bridge = jsBridge;
        this.array = jSONArray;
        this.position = position;
    }

    @Override
    public native void onClick(final View p0);

    @Override
    public native void buttonEdit();

    @Override
    public native void buttonEvent(CategoryItem categoryItem);

    @Override
    public native void onCancel();
}
