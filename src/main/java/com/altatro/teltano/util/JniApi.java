/*
 * Declares one native function that extracts a zip archive into a directory.
 */
package com.altatro.teltano.util;

public class JniApi {
    public static native boolean unZipFile(String zipPath, String outDir, boolean deleteOnFail, String password);
}
