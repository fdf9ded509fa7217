/*
 * Lets a BookRecord appear in a multi-item adapter by implementing MultiItemEntity. The native
 * getItemType returns the view type the adapter uses for the record.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.epub.book.BookRecord;

public class EuBookMeta extends BookRecord implements MultiItemEntity {

    static {
        NativeUtil.classes3Ini0(178);
    }

    @Override
    public native int getItemType();

}
