/*
 * Bundles a file path and three flags with an ImportBookActivity so that a native run can carry
 * out the import on whatever thread the Runnable is posted to. None of these values can change
 * after construction.
 */
package app.recite.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ImportBookActivity;

    // import book task
    public final class ImportBookTask implements Runnable {

        static {
            // Runs once, at class initialization, before the first task is built.
            NativeUtil.classes3Ini0(146);
        }

        public final ImportBookActivity activity;
        public final String filePath;
        public final boolean overwrite;
        public final boolean showProgress;
        public final boolean closeOnFinish;

        public ImportBookTask(ImportBookActivity activity, String filePath, boolean overwrite, boolean showProgress, boolean closeOnFinish) {
            this.activity = activity;
            this.filePath = filePath;
            this.overwrite = overwrite;
            this.showProgress = showProgress;
            this.closeOnFinish = closeOnFinish;
        }

        @Override
        public final native void run();
    }
