package app.speech3;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DictCloudApi;

import app.util.FileOpener;

/**
 * Adapter for download progress listener.
 * Bridges DictCloudApi progress callbacks to a FileOpener progress listener.
 */
class ProgressCallback implements DictCloudApi.ProgressListener {

    /** Downloader that created this callback */
    final FileOpener.Downloader downloader;

    /** Progress listener for updates */
    final FileOpener.ProgressListener listener;

    static {
        NativeUtil.classes3Ini0(173);
    }

    /**
     * Constructs progress callback adapter.
     *
     * @param downloader Downloader instance
     * @param listener Progress listener for updates
     */
    ProgressCallback(final FileOpener.Downloader downloader,
                     final FileOpener.ProgressListener listener) {
        this.downloader = downloader;
        this.listener = listener;
    }

    @Override
    public void onProgress(long progress, long max, boolean isChanged) {
        OooO00o(progress, max, isChanged);
    }

    public native void OooO00o(long progress, long max, boolean isChanged);
}
