/*
 * Click listener built with one BaseViewHolder that also captures a PublicNoteListActivity, a
 * PublicDictNote and a Context, all in final fields, for a native onClick.
 */
package app.dict.listeners;

import android.content.Context;
import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;

public final class PublicNoteClickListener implements View.OnClickListener {
    public final PublicNoteListActivity activity;
    public final Context context;
    public final BaseViewHolder holder;
    public final PublicDictNote note;

    static {
        NativeUtil.classes2Ini0(1470);
    }

    /**
     * Arguments run activity, note, context, holder, which is not the order the fields are
     * declared in, so callers must follow this signature.
     */
    public PublicNoteClickListener(PublicNoteListActivity publicNoteListActivity, PublicDictNote publicDictNote, Context context, BaseViewHolder baseViewHolder) {
        this.activity = publicNoteListActivity;
        this.note = publicDictNote;
        this.context = context;
        this.holder = baseViewHolder;
    }

    @Override
    public final native void onClick(View view);
}
