/*
 * Prints a document adapter's content to a PDF file by driving the adapter through its steps
 * without any dialog. print calls onStart, then onLayout with this printer's attributes. When
 * layout finishes, it creates or truncates dir/fileName and asks for every page through onWrite.
 * Whether layout fails, the file won't open, or the write ends, the adapter gets onFinish and the
 * callback gets a path or a failure message.
 */
package printing;

import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;

import java.io.File;
import java.io.IOException;

/**
 * Writes what a print adapter (a web page's, for instance) lays out into a PDF file, without the system's
 * print dialog.
 */
public class PdfPrinter {

    public interface PrintCallback {
        void success(String path);

        void onFailure(String message);
    }

    /**
     * Page size, resolution and margins used for every layout this printer runs.
     */
    private final PrintAttributes attributes;

    public PdfPrinter(PrintAttributes attributes) {
        this.attributes = attributes;
    }

    /** Lays the document out with this printer's attributes and writes all its pages to dir/fileName. */
    public void print(final PrintDocumentAdapter adapter, final File dir, final String fileName, final PrintCallback callback) {
        adapter.onStart();
        // Old attributes are passed as null, as on a first layout, and no cancellation signal or
        // extras are given.
        adapter.onLayout(null, attributes, null, new PrintDocumentAdapter.LayoutResultCallback() {
            @Override
            public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                final File out = new File(dir, fileName);
                final ParcelFileDescriptor descriptor;
                try {
                    // MODE_TRUNCATE makes an existing file of the same name get overwritten rather
                    // than keep stale bytes past the new end.
                    descriptor = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_CREATE
                            | ParcelFileDescriptor.MODE_TRUNCATE | ParcelFileDescriptor.MODE_READ_WRITE);
                } catch (IOException e) {
                    // If the file can't be opened, onWrite never runs, so onFinish must be called
                    // here to end the adapter's run.
                    adapter.onFinish();
                    callback.onFailure(e.getMessage());
                    return;
                }
                adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor, new CancellationSignal(),
                        new PrintDocumentAdapter.WriteResultCallback() {
                            @Override
                            public void onWriteFinished(PageRange[] pages) {
                                // The descriptor is closed before the path is reported, so the
                                // file is no longer held open when the caller reads it.
                                close(descriptor);
                                adapter.onFinish();
                                callback.success(out.getAbsolutePath());
                            }

                            @Override
                            public void onWriteFailed(CharSequence error) {
                                close(descriptor);
                                adapter.onFinish();
                                // A null error from the adapter reaches the callback as a null
                                // message.
                                callback.onFailure(error != null ? error.toString() : null);
                            }
                        });
            }

            @Override
            public void onLayoutFailed(CharSequence error) {
                adapter.onFinish();
                callback.onFailure(error != null ? error.toString() : null);
            }
        }, null);
    }

    /**
     * Close errors are dropped because the write's outcome has already been decided by the
     * callback that calls this.
     */
    private static void close(ParcelFileDescriptor descriptor) {
        try {
            descriptor.close();
        } catch (IOException ignored) {
        }
    }
}
