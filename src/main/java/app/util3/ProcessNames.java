/*
 * Finds the current process name and caches it: on Android P and later from the platform API,
 * earlier from the first line of the process's cmdline entry under /proc. A found name stays in a
 * static field and is returned on later calls. A null result is not cached, so a failed lookup is
 * tried again on the next call.
 */
package app.util3;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.annotation.Nullable;

import app.annotation.InternalApi;
import app.internal.Preconditions2;
import app.meta.Nullable2;

@InternalApi
public class ProcessNames {
    @Nullable
    private static String processName;

    /**
     * Process id, read once; zero means it has not been read yet.
     */
    private static int cachedPid;

    private ProcessNames() {
    }

    /**
     * Returns the name of the current process, or {@code null} if it cannot be determined.
     *
     * <p>Before Android P the name is read from {@code /proc/<pid>/cmdline}.</p>
     */
    @InternalApi
    @Nullable2
    public static String getProcessName() {
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                processName = Application.getProcessName();
            } else {
                if (cachedPid == 0) {
                    cachedPid = android.os.Process.myPid();
                }
                // A non-positive pid leaves the name unknown.
                if (cachedPid <= 0) {
                    processName = null;
                } else {
                    final String processFile = "/proc/" + cachedPid + "/cmdline";
                    BufferedReader reader = null;
                    try {
                        // disk reads are allowed only while opening the file
                        final StrictMode.ThreadPolicy originalPolicy = StrictMode.allowThreadDiskReads();
                        try {
                            reader = new BufferedReader(new FileReader(processFile));
                        } finally {
                            // Runs even when opening fails, so the thread's policy is restored
                            // either way.
                            StrictMode.setThreadPolicy(originalPolicy);
                        }
                        String line = reader.readLine();
                        Preconditions2.checkNotNull(line);
                        // readLine returns the text up to the first line break, and trim drops
                        // every character at or below the space character, so trailing NUL
                        // separators go along with whitespace.
                        processName = line.trim();
                    } catch (IOException ioe) {
                        // the name stays unknown
                    } finally {
                        // closeQuietly does nothing when the reader is still null because opening
                        // failed.
                        IoUtils.closeQuietly(reader);
                    }
                }
            }
        }
        return processName;
    }
}
