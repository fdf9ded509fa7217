/*
 * Reacts when one book row's check box in the word-select list is toggled. The adapter, the book
 * model and the row's view holder are stored together, so the native onCheckedChanged handler can
 * reach all three when the toggle fires.
 */
package com.altatro.recite.ui;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.recite.model.UpLoadBook;

public final class BookCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ImportBookActivity.WordSelectAdapter activity;
    public final UpLoadBook.SimpleModel book;
    /**
     * All three references are final and set once in the constructor, so one instance is tied to a
     * single adapter, book and row holder.
     */
    public final BaseViewHolder holder;

    static {
        NativeUtil.classes3Ini0(207);
    }

    public BookCheckListener(ImportBookActivity.WordSelectAdapter that, UpLoadBook.SimpleModel simpleModel, BaseViewHolder baseViewHolder) {
        this.activity = that;
        this.book = simpleModel;
        this.holder = baseViewHolder;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
