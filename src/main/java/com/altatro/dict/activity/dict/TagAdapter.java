/*
 * Binds PublicDictNoteTag items into a BaseQuickAdapter list for PublicNoteListActivity. The
 * library calls the native convert for each row it shows, and the stored activity gives convert
 * access to that screen.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.model.PublicDictNoteTag;

import java.util.List;

public final class TagAdapter
  extends BaseQuickAdapter<PublicDictNoteTag, BaseViewHolder> {
        static {
                NativeUtil.classes2Ini0(264);
        }

        final PublicNoteListActivity activity;

        /**
         * The layout resource id and the starting list go to the base adapter unchanged, and only
         * the activity is kept here.
         */
        TagAdapter(PublicNoteListActivity activity, int layoutResId, List<PublicDictNoteTag> data)
        {
                super(layoutResId, data);
                this.activity = activity;
        }

        @Override
        protected native void convert(BaseViewHolder holder, PublicDictNoteTag item);

}
