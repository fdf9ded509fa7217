/*
 * Result callback for the public note list screen. The native onResult gets a success flag and a
 * result object, and can act on the captured activity.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import results.ResultCallback;

import com.altatro.dict.activity.dict.PublicNoteListActivity;

public final class PublicNoteResultListener implements ResultCallback {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes2Ini0(1437);
    }

    public PublicNoteResultListener(final PublicNoteListActivity publicNoteListActivity) {
        this.activity = publicNoteListActivity;
    }

    @Override
    public final native void onResult(final boolean p0, final Object p1);
}
