package app.speech3;

import androidx.core.app.NativeUtil;

/**
 * Confirmation action for update dialog.
 *
 * @see UpdateDialog
 */
class ConfirmAction implements ConfirmCallback {

    /** Parent dialog reference */
    final UpdateDialog dialog;

    final String filePath;

    final String versionName;

    static {
        NativeUtil.classes3Ini0(508);
    }

    /**
     * Constructs confirmation action.
     *
     * @param dialog UpdateDialog instance
     * @param filePath first string argument
     * @param versionName second string argument
     */
    ConfirmAction(final UpdateDialog dialog,
                  final String filePath, final String versionName) {
        this.dialog = dialog;
        this.filePath = filePath;
        this.versionName = versionName;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
