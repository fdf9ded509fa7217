/*
 * Checks both tasks' free-space tests at their exact boundaries, using empty anonymous subclasses.
 */
package app.archive;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The free-space checks before an archive is written (size + 100 MiB) and unpacked (1.2 x size + 100 MiB). */
public class ArchiveTaskTest {
    private static final long MIB = 1024L * 1024L;

    @Test
    public void spaceCheckKeepsTheHeadroom() {
        ArchiveTask<String> archive = new ArchiveTask<String>() { };
        assertTrue(archive.hasEnoughSpace(151 * MIB, 50 * MIB));
        // Need is 50 + 100 = 150 MiB; exactly 150 is refused, so free space must exceed it.
        assertFalse(archive.hasEnoughSpace(150 * MIB, 50 * MIB));

        ExtractTask<String> extract = new ExtractTask<String>() { };
        assertTrue(extract.hasEnoughSpace(221 * MIB, 100 * MIB));
        assertFalse(extract.hasEnoughSpace(220 * MIB, 100 * MIB));
        // 201 MiB covers size + 100 but not 1.2 × 100 + 100 = 220.
        assertFalse(extract.hasEnoughSpace(201 * MIB, 100 * MIB));
    }
}
