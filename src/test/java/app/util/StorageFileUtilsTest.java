package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Clearing a folder (StorageFileUtils.deleteDirectory, as the share helper clears its old videos): files go, sub-folders
 * go only when asked, and what is no folder to clear answers false.
 */
public class StorageFileUtilsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Every file gets the same three bytes, since only whether a file exists is checked.
     */
    private static File write(File dir, String name) throws IOException {
        File f = new File(dir, name);
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f;
    }

    @Test
    public void deleteDirectoryRemovesTheWholeTree() throws IOException {
        File root = tmp.newFolder("videos");
        write(root, "a.mp4");
        File sub = new File(root, "sub/deeper");
        assertTrue(sub.mkdirs());
        write(sub, "b.mp4");

        assertTrue(StorageFileUtils.deleteDirectory(root));
        assertFalse(root.exists());
        // The temporary root must end up empty, so nothing of the tree is left behind.
        assertArrayEquals(new String[0], tmp.getRoot().list());
    }

    @Test
    public void withoutSubDirectoriesOnlyTheFilesGo() throws IOException {
        File root = tmp.newFolder("cache");
        write(root, "a.bin");
        File sub = new File(root, "keep");
        assertTrue(sub.mkdirs());
        write(sub, "b.bin");

        // The folder still holds its sub-folder, so it can't be deleted and the call answers false.
        assertFalse(StorageFileUtils.deleteDirectory(root, false));
        // Only "cache" remains under the temporary root. Its loose file "a.bin" is gone, while
        // "keep" and the file inside it stay.
        File[] left = tmp.getRoot().listFiles();
        assertEquals(1, left.length);
        assertArrayEquals(new String[]{"keep"}, left[0].list());
        assertArrayEquals(new String[]{"b.bin"}, new File(left[0], "keep").list());
    }

    @Test
    public void aFileIsDeletedAndNothingToClearAnswersFalse() throws IOException {
        // A plain file is accepted and deleted. Null and a missing path answer false without
        // throwing.
        File single = write(tmp.getRoot(), "one.txt");
        assertTrue(StorageFileUtils.deleteDirectory(single));
        assertFalse(single.exists());

        assertFalse(StorageFileUtils.deleteDirectory(null));
        assertFalse(StorageFileUtils.deleteDirectory(new File(tmp.getRoot(), "missing")));
    }
}
