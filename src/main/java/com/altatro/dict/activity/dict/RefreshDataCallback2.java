/*
 * Another ResultCallback for a DictNotesResponse, bound to PublicNoteListActivity and to an
 * isRefresh flag fixed at construction. Its static dispatchFailure and dispatchSuccess are thin
 * public entry points to the private native showFailure and showSuccess, so other code can call
 * them with just the activity. onResult and onFailure are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictNotesResponse;

import app.callback.ResultCallback;

public final class RefreshDataCallback2
  implements ResultCallback<DictNotesResponse> {
        static {
                NativeUtil.classes2Ini0(1902);
        }

    final boolean isRefresh;

    final PublicNoteListActivity activity;

    RefreshDataCallback2(boolean isRefresh, PublicNoteListActivity activity) {
        this.isRefresh = isRefresh;
        this.activity = activity;
    }

    public static void dispatchFailure(PublicNoteListActivity activity, Exception ex) {
        showFailure(activity, ex);
    }

    public static void dispatchSuccess(PublicNoteListActivity activity, DictNotesResponse result) {
        showSuccess(activity, result);
    }

    private static final native void showFailure(PublicNoteListActivity activity, Exception ex);

    private static final native void showSuccess(PublicNoteListActivity activity, DictNotesResponse result);

    @Override
    public native void onResult(DictNotesResponse result);

    @Override
    public native void onFailure(int supposedResultCode, Exception ex);
}
