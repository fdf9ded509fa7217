/*
 * GroupSelectCallback bound to one ImportBookActivity; when a group choice is confirmed, the
 * native onConfirm receives the chosen groups as a raw ArrayList.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.dialog.GroupSelectCallback;
import com.altatro.recite.ui.ImportBookActivity;

import java.util.ArrayList;

public final class ImportBookGroupCallback implements GroupSelectCallback {
    public final ImportBookActivity importBookActivity;

    static {
        NativeUtil.classes3Ini0(23);
    }

    public ImportBookGroupCallback(ImportBookActivity importBookActivity) {
        this.importBookActivity = importBookActivity;
    }

    /**
     * The list is a raw type, so this declaration does not fix its element type.
     */
    @Override // com.altatro.dict.ui.widget.dialog.GroupSelectCallback
    public final native void onConfirm(ArrayList groups);
}
