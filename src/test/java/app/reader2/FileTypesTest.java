/*
 * Checks FileTypes.INSTANCE on path names and on real zip files written to a temporary folder, and
 * its saving and loading of a reader Config through the application context. The boolean passed to
 * isEpub is the switch: false judges by the name alone, true also opens the file and reads its
 * mimetype entry.
 */
package app.reader2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.altatro.teltano.Config;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Job: the bookshelf tells book files apart (FileTypes): by name, any case, and an EPUB under another name by its
 * zip's "mimetype" entry; and the reader's settings (font, size, night mode, page direction) survive a save and load.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class FileTypesTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /**
     * Writes a zip with a container entry first and then a "mimetype" entry holding the given
     * text, so an accepting check must find mimetype by name and not by position.
     */
    private File zip(String name, String mimetype) throws Exception {
        File file = new File(dir.getRoot(), name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            out.putNextEntry(new ZipEntry("META-INF/container.xml"));
            out.write("<container/>".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("mimetype"));
            out.write(mimetype.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    @Test
    public void bookFilesAreToldApart() throws Exception {
        FileTypes types = FileTypes.INSTANCE;
        assertTrue(types.isTxt("/books/Notes.TXT"));
        // Only the final extension counts: a name ending in ".pdf.txt" is not a PDF.
        assertFalse(types.isPdf("/books/paper.pdf.txt"));
        assertTrue(types.isEpub("/books/Novel.EPUB", false));

        String epub = zip("novel.zip", "application/epub+zip").getPath();
        // A ".zip" name fails the name-only check; only the content check accepts it when its
        // mimetype is the EPUB one.
        assertFalse(types.isEpub(epub, false));
        assertTrue(types.isEpub(epub, true));
        assertFalse(types.isEpub(zip("comic.zip", "application/zip").getPath(), true));
        // A file that does not exist yields false rather than an exception.
        assertFalse(types.isEpub(new File(dir.getRoot(), "missing.zip").getPath(), true));
    }

    @Test
    public void readerSettingsSurviveSaveAndLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        FileTypes types = FileTypes.INSTANCE;
        // Before anything is saved, the loaded config's direction is VERTICAL.
        assertEquals(Config.Direction.VERTICAL, types.loadConfig(context).getDirection());

        // The Config reads the keys font, font_size, is_night_mode, allowed_direction and
        // direction; both direction values are enum constant names given as strings.
        types.saveConfig(context, new Config(new JSONObject()
                .put("font", "serif").put("font_size", 5).put("is_night_mode", true)
                .put("allowed_direction", "VERTICAL_AND_HORIZONTAL").put("direction", "HORIZONTAL")));
        Config back = types.loadConfig(context);
        assertEquals("serif", back.getFontName());
        assertEquals(5, back.getFontSize());
        assertTrue(back.isNightMode());
        assertEquals(Config.AllowedDirection.VERTICAL_AND_HORIZONTAL, back.getAllowedDirection());
        assertEquals(Config.Direction.HORIZONTAL, back.getDirection());
    }
}
