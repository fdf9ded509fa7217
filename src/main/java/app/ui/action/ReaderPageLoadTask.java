/*
 * Runnable that bundles a CommonReaderActivity with the values one run needs: a start and end
 * index, a flag, and title, url and path strings.
 */
package app.ui.action;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.CommonReaderActivity;

public final class ReaderPageLoadTask implements Runnable {
    public final CommonReaderActivity activity;

    /**
     * All seven fields are final and set only in the constructor, so the task's inputs cannot be
     * reassigned between creation and run.
     */
    public final int startIndex;

    public final int endIndex;

    public final boolean flag;

    public final String title;

    public final String url;

    public final String path;

    static {
        NativeUtil.classes2Ini0(1080);
    }

    public ReaderPageLoadTask(CommonReaderActivity activity,
                              int startIndex,
                              int endIndex,
                              boolean flag,
                              String title,
                              String url,
                              String path) {
        this.activity = activity;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.flag = flag;
        this.title = title;
        this.url = url;
        this.path = path;
    }

    @Override
    public final native void run();
}
