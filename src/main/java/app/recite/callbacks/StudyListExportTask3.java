/*
 * Runnable with the same captured data as StudyListExportRunnable: a StudyListExportActivity,
 * word, meaning, phonetic and example lists, and an int[] of options, all used by its own native
 * run. Its static setup is separate from the other class's, and the constructor only stores
 * references, so it holds whatever state the lists have when run happens.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.StudyListExportActivity;

public final class StudyListExportTask3 implements Runnable {
    public final StudyListExportActivity activity;
    public final java.util.ArrayList wordList;
    public final java.util.ArrayList meaningList;
    public final java.util.ArrayList phoneticList;
    public final java.util.ArrayList exampleList;
    /**
     * Shared with the caller, not copied, so option changes made before run executes are seen by
     * it.
     */
    public final int[] options;

    static {
        NativeUtil.classes3Ini0(689);
    }

    /**
     * Arguments map to fields in declaration order, unchecked for null.
     */
    public StudyListExportTask3(final StudyListExportActivity activity, final java.util.ArrayList wordList, final java.util.ArrayList meaningList, final java.util.ArrayList phoneticList, final java.util.ArrayList exampleList, final int[] options) {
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
