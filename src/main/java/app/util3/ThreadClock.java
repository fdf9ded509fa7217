/*
 * Reports the CPU time used by the calling thread, in milliseconds, from the platform clock.
 */
package app.util3;

import android.os.SystemClock;

import app.annotation.InternalApi;
import com.google.android.gms.common.util.Clock;
import app.meta.NonNull;

public final class ThreadClock {

    @InternalApi
    public static long getThreadCpuTime(@NonNull Clock clock) {
        return SystemClock.currentThreadTimeMillis();
    }
}
