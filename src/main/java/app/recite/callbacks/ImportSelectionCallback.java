/*
 * Contract for the import flow's file and folder selection: implementations receive single
 * toggles, a snapshot of available and selected paths with counts, and a chosen path.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * User interaction over file or directory selection in the import flow.
 */
public interface ImportSelectionCallback {

    void onItemToggled(@NonNull String path, boolean isSelected);

    /**
     * The lists separate every file and folder from the selected ones; the counts array travels
     * alongside them.
     */
    void onSelectionReady(@NonNull ArrayList<String> allFiles,
                          @NonNull ArrayList<String> allFolders,
                          @NonNull ArrayList<String> selectedFiles,
                          @NonNull ArrayList<String> selectedFolders,
                          @NonNull int[] selectionCounts);

    void onPathChosen(@NonNull String path);

    /**
     * Nested in an interface, it is implicitly public and static; its static block runs on first
     * use of this class, not when the interface loads.
     */
    final class SelectionNativeHelper {
        static {
            // Native method registration for this class.
            NativeUtil.classes3Ini0(43);
        }

        @Deprecated
        public static native void dispatchSelectionNative(
                ImportSelectionCallback callback,
                ArrayList<String> allFiles, ArrayList<String> allFolders,
                ArrayList<String> selectedFiles, ArrayList<String> selectedFolders,
                int[] counts);
    }
}
