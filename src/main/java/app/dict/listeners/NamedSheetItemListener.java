/*
 * Bottom-sheet listener that pairs a ModelSettingsFragment with a name and the
 * CommonBottomSheetDialog it listens to; unlike SheetItemListener it also carries that name into
 * the native handlers.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CommonBottomSheetDialog;

class NamedSheetItemListener implements CommonBottomSheetDialog.OnContentListItemClickListenerV2 {
    final ModelSettingsFragment fragment;
    final String name;
    final CommonBottomSheetDialog dialog;

    static {
        NativeUtil.classes2Ini0(1772);
    }

    NamedSheetItemListener(final ModelSettingsFragment fragment, final String name, final CommonBottomSheetDialog dialog) {
        this.fragment = fragment;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public native void onCancel();

    /**
     * Receives the picked item as Object, so the native side decides what type it is.
     */
    @Override
    public native void onItemClick(Object item);
}
