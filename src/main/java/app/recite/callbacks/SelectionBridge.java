/*
 * A static entry point that forwards import selection data to a native dispatch.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

public final class SelectionBridge {
    static {
        // Native method registration for this class.
        NativeUtil.classes3Ini0(152);
    }

    /**
     * Passes all six arguments to the native method unchanged and in order; the raw ArrayList
     * types mean no element type is checked. Calling either static method first triggers the
     * static block.
     */
    public static void dispatchSelection(final ImportSelectionCallback callback,
            ArrayList allFiles, ArrayList allFolders,
            ArrayList selectedFiles, ArrayList selectedFolders,
            int[] counts) {
        dispatchSelectionNative(callback, allFiles, allFolders, selectedFiles, selectedFolders, counts);
    }

    public static native void dispatchSelectionNative(final ImportSelectionCallback callback,
            ArrayList allFiles, ArrayList allFolders,
            ArrayList selectedFiles, ArrayList selectedFolders,
            int[] counts);
}
