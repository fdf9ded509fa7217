package app.speech3;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Click listener for the update dialog.
 *
 * @see UpdateDialog
 */
class InstallClickListener implements android.content.DialogInterface.OnClickListener {

    /** Parent dialog reference */
    final UpdateDialog dialog;

    final String filePath;

    final String versionName;

    final String checksum;

    static {
        NativeUtil.classes3Ini0(120);
    }

    /**
     * Constructs install click listener.
     *
     * @param dialog UpdateDialog instance
     * @param filePath first string argument
     * @param versionName second string argument
     * @param checksum third string argument
     */
    InstallClickListener(final UpdateDialog dialog,
                         final String filePath, final String versionName,
                         final String checksum) {
        this.dialog = dialog;
        this.filePath = filePath;
        this.versionName = versionName;
        this.checksum = checksum;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
