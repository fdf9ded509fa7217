/*
 * Runnable capturing what its native run needs: a StudyListExportActivity, four lists for words,
 * meanings, phonetics and examples, and an int[] of options, all fixed at construction. Nothing is
 * computed here; the lists and array are the caller's own objects, so run sees their state at the
 * time it executes, not at the time of construction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportRunnable implements Runnable {
    public final StudyListExportActivity activity;
    public final java.util.ArrayList wordList;
    public final java.util.ArrayList meaningList;
    public final java.util.ArrayList phoneticList;
    public final java.util.ArrayList exampleList;
    /**
     * The array reference is stored, not copied, so the creator's later changes show up when run
     * executes.
     */
    public final int[] options;

    static {
        NativeUtil.classes3Ini0(707);
    }

    /**
     * All six references are stored as given, with no null check.
     */
    public StudyListExportRunnable(final StudyListExportActivity activity, final java.util.ArrayList wordList, final java.util.ArrayList meaningList, final java.util.ArrayList phoneticList, final java.util.ArrayList exampleList, final int[] options) {
        this.activity = activity;
        this.wordList = wordList;
        this.meaningList = meaningList;
        this.phoneticList = phoneticList;
        this.exampleList = exampleList;
        this.options = options;
    }

    @Override
    public final native void run();
}
