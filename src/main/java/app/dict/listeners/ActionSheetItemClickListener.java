/*
 * Hands an action-sheet item click, with the tapped item's index, to native code along with an
 * activity and two indexes fixed at construction.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.DictBaseActivity;
import com.altatro.dict.ui.widget.ActionSheetDialog;

public final class ActionSheetItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final int colIndex;
    public final DictBaseActivity owner;
    public final int rowIndex;

    static {
        NativeUtil.classes2Ini0(1540);
    }

    /**
     * The second argument becomes rowIndex and the third becomes colIndex.
     */
    public ActionSheetItemClickListener(final DictBaseActivity dictBaseActivity, final int n, final int n2) {
        this.owner = dictBaseActivity;
        this.rowIndex = n;
        this.colIndex = n2;
    }

    @Override
    public final native void onClick(final int p0);
}
