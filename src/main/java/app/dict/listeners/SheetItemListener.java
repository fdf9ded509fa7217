/*
 * Bottom-sheet listener holding a ModelSettingsFragment and the CommonBottomSheetDialog it belongs
 * to, with cancel and item click handled natively.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class SheetItemListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2 {
    final ModelSettingsFragment fragment;
    final CommonBottomSheetDialog dialog;

    static {
        NativeUtil.classes2Ini0(490);
    }

    SheetItemListener(final ModelSettingsFragment fragment, final CommonBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public native void onCancel();

    /**
     * The item arrives as Object; NamedSheetItemListener takes the same calls but also holds a
     * name.
     */
    @Override
    public native void onItemClick(Object item);
}
