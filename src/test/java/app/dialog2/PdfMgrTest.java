package app.dialog2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.graphics.Bitmap;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reader's PDF singleton: what it holds for one document is not shown for the next. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfMgrTest {

    @After
    public void releaseDocument() {
        PdfMgr.INSTANCE.release();
        PdfMgr.INSTANCE.clearNotes();
    }

    @Test
    public void openingAnotherDocumentDropsTheFirstOnesPagesAndNotes() {
        Application app = RuntimeEnvironment.getApplication();
        PdfMgr pdf = PdfMgr.INSTANCE;
        pdf.openDocument(app, "/books/first.pdf");
        // what rendering and the note scan leave behind for the first document
        pdf.getBitmapCache().put(0, Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888));
        pdf.setNotes(new ArrayList<>());
        pdf.setNotePage(12);

        pdf.openDocument(app, "/books/second.pdf");
        assertEquals(0, pdf.getBitmapCache().size());
        assertNull(pdf.getNotes());
        assertEquals(0, pdf.getNotePage());
    }
}
