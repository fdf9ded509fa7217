/*
 * BooleanCallback for ImportBookActivity whose native onResult receives a success flag and a
 * message. The raw ArrayList and Set it carries are the caller's own objects, stored without
 * copying, so both sides see the same contents.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.ui.ImportBookActivity;

import java.util.ArrayList;
import java.util.Set;

public final class ImportBookResultCallback implements BooleanCallback {
    public final ImportBookActivity activity;
    public final ArrayList list;
    public final Set set;

    public ImportBookResultCallback(ImportBookActivity activity, ArrayList list, Set set) {
        this.activity = activity; this.list = list; this.set = set;
    }

    @Override
    public native void onResult(boolean success, String message);

    static { NativeUtil.classes3Ini0(0xe); }
}
