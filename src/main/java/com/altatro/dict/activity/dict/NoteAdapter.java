/*
 * Binds PublicDictNote items into rows of a BaseQuickAdapter list shown by PublicNoteListActivity.
 * The library calls the native convert once for each row it shows, passing the row's holder and
 * its item.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.PublicDictNote;

import java.util.List;

public final class NoteAdapter extends BaseQuickAdapter<PublicDictNote, BaseViewHolder> {
        static {
                NativeUtil.classes2Ini0(1334);
        }

        final PublicNoteListActivity activity;

        /**
         * The layout resource and the starting list go straight to the base adapter, and the
         * activity reference is kept so that convert can use it.
         */
        NoteAdapter(PublicNoteListActivity activity, int layoutResId, List<PublicDictNote> data) {
                super(layoutResId, data);
                this.activity = activity;
        }

        @Override
        protected native void convert(BaseViewHolder holder, PublicDictNote item);

}
