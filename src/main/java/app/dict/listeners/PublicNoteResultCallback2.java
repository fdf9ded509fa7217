package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.PublicNoteListActivity;
import com.altatro.io.http.BooleanCallback;

/**
 * Boolean result callback bound to a PublicNoteListActivity.
 */
public final class PublicNoteResultCallback2 implements BooleanCallback {
    public final PublicNoteListActivity activity;

    static {
        NativeUtil.classes2Ini0(1575);
    }

    /** Creates a new callback for the activity. */
    public PublicNoteResultCallback2(PublicNoteListActivity activity) { this.activity = activity; }

    @Override
    public final native void onResult(boolean success, String error);
}
