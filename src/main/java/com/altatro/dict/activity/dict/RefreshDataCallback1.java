/*
 * Handles the reply to a DictNotesResponse request for PublicNoteListActivity, carrying an
 * isRefresh flag that is fixed at construction. onResult and onFailure are native. The public
 * static dispatchSuccess and dispatchFailure forward to the private native showSuccess and
 * showFailure, so code outside the class can run them with only the activity and the result or
 * exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.DictNotesResponse;

import app.callback.ResultCallback;

public final class RefreshDataCallback1
  implements ResultCallback<DictNotesResponse> {
        static {
                NativeUtil.classes2Ini0(148);
        }

    final boolean isRefresh;

    final PublicNoteListActivity activity;

    RefreshDataCallback1(boolean isRefresh, PublicNoteListActivity activity) {
        this.isRefresh = isRefresh;
        this.activity = activity;
    }

    public static void dispatchSuccess(PublicNoteListActivity activity, DictNotesResponse result) {
        showSuccess(activity, result);
    }

    public static void dispatchFailure(PublicNoteListActivity activity, Exception ex) {
        showFailure(activity, ex);
    }

    private static final native void showFailure(PublicNoteListActivity activity, Exception ex);

    private static final native void showSuccess(PublicNoteListActivity activity, DictNotesResponse result);

    @Override
    public native void onResult(DictNotesResponse result);

    @Override
    public native void onFailure(int supposedResultCode, Exception ex);
}
