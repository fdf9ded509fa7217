/*
 * Fixed-size holding area mapping long ids to frame objects, with every access synchronized on the
 * buffer. A frame that arrives while the buffer is full is logged and refused, and removeFrame
 * frees its slot.
 */
package app.proto;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

import app.textdata.AppLog;

public final class FrameBuffer {
    private final int capacity;
    private final Map<Long, Object> frames;

    @SuppressLint("UseSparseArrays")
    public FrameBuffer(int size) {
        capacity = size;
        frames = new HashMap<Long, Object>();
    }

    public final synchronized boolean offerFrame(Object frame, long id) {
        // The check is on size alone, so even an id already present is refused when full. With
        // capacity 2 holding ids 1 and 2, offering id 3 or id 1 returns false, and a capacity of 0
        // refuses every frame.
        if (frames.size() == capacity) {
            AppLog.logger.log(this,  "Buffer is full. Drop frame " + id);
            return false;
        }
        // An id not yet present adds an entry; an existing id has its frame replaced without
        // growing the map.
        frames.put(Long.valueOf(id), frame);
        return true;
    }

    public final synchronized void removeFrame(long id) {
        // Removing an absent id changes nothing.
        frames.remove(Long.valueOf(id));
    }
}
