/*
 * BooleanCallback for a PublicNoteListActivity that remembers which PublicDictNote and which list
 * row holder a request concerned, so the native onResult can relate the success flag and message
 * back to them.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.dict.model.PublicDictNote;
import com.altatro.io.http.BooleanCallback;

public final class PublicNoteResultCallback implements BooleanCallback {
  public final PublicNoteListActivity activity;
  public final PublicDictNote note;
  public final BaseViewHolder holder;

  static {
    NativeUtil.classes2Ini0(1664);
  }

  public PublicNoteResultCallback(PublicNoteListActivity activity, PublicDictNote note, BaseViewHolder holder) {
    this.activity = activity;
    this.note = note;
    // A RecyclerView can rebind this holder to a different row before the result arrives, so by
    // then the holder may no longer show this note.
    this.holder = holder;
  }

  @Override
  public final native void onResult(boolean success, String message);
}
