/*
 * A ResultCallback for a DictNotesResponse tied to PublicNoteListActivity, with no isRefresh flag.
 * The public static dispatchReload and dispatchFailure forward to the private native reloadNotes
 * and showFailure. reloadNotes takes only the activity, so no response data passes through
 * dispatchReload. onResult and onFailure are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictNotesResponse;

import app.callback.ResultCallback;

public final class RefreshDataCallback3
  implements ResultCallback<DictNotesResponse> {
        static {
                NativeUtil.classes2Ini0(1211);
        }

    final PublicNoteListActivity activity;

    RefreshDataCallback3(PublicNoteListActivity activity) {
        this.activity = activity;
    }

    public static void dispatchReload(PublicNoteListActivity activity) {
        reloadNotes(activity);
    }

    public static void dispatchFailure(PublicNoteListActivity activity, Exception ex) {
        showFailure(activity, ex);
    }

    private static final native void showFailure(PublicNoteListActivity activity, Exception ex);

    private static final native void reloadNotes(PublicNoteListActivity activity);

    @Override
    public native void onResult(DictNotesResponse result);

    @Override
    public native void onFailure(int supposedResultCode, Exception ex);
}
