package app.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/**
 * FrameBuffer, the bounded store of frames waiting for their result: a full buffer drops the frame and logs it, a
 * removed frame frees its place.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameBufferTest {

    @Test
    public void aFullBufferDropsFramesUntilOneIsRemoved() {
        // With a capacity of 2, a third frame is dropped until a place is freed.
        FrameBuffer buffer = new FrameBuffer(2);
        assertTrue(buffer.offerFrame("a", 1));
        assertTrue(buffer.offerFrame("b", 2));
        assertFalse(buffer.offerFrame("c", 3));
        // Each dropped frame is logged once under the tag FrameBuffer, with the id it was offered
        // with.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("FrameBuffer");
        assertEquals(1, logs.size());
        assertEquals("Buffer is full. Drop frame 3", logs.get(0).msg);

        // Removing id 1 frees one place, which c takes, so d is dropped again.
        buffer.removeFrame(1);
        assertTrue(buffer.offerFrame("c", 3));
        assertFalse(buffer.offerFrame("d", 4));
    }
}
