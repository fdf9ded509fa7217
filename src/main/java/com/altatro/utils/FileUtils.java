package com.altatro.utils;

import android.content.Context;

import com.altatro.io.http.HttpCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Files that the speech tools write. */
public class FileUtils {

    /** Writes synthesized audio to the path to; the callback, if any, hears whether it was written, and the path. */
    public static void exportAudio(Context context, String to, byte[] audio, HttpCallback callback) {
        // Missing folders are made first. If making them fails, opening the stream throws and the
        // callback hears false.
        File file = new File(to);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        boolean ok;
        // A failure on close also reaches the catch through try-with-resources, so ok is true only
        // after a full write and close.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(audio);
            ok = true;
        } catch (IOException e) {
            ok = false;
        }
        if (callback != null) {
            callback.onResult(ok, to);
        }
    }
}
