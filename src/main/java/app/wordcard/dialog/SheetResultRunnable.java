package app.wordcard.dialog;

/** Hands a checked text back to its action sheet on the UI thread (WordCardActionSheet.onCheckResult). */
public final class SheetResultRunnable implements Runnable {
    private final WordCardActionSheet sheet;
    private final String text;

    public SheetResultRunnable(WordCardActionSheet sheet, String text) {
        this.sheet = sheet;
        this.text = text;
    }

    @Override
    public void run() {
        // run() calls onTextResult directly; getting onto the UI thread is the poster's job.
        WordCardActionSheet.onTextResult(sheet, text);
    }
}
