package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicLong;

import api.ApiException;
import app.internal.ServiceFactory;
import app.task.Task;

/**
 * ML Kit's telemetry logger sends through Play services' telemetry client (ServiceFactory's TelemetryClient). With no
 * Play services the call fails (API_UNAVAILABLE), and the 30-minute throttle starts only on a successful send, so
 * the logger stays open for the next event.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TelemetryLoggerTest {

    @Test
    public void aSendThatPlayServicesCannotTakeFailsAndLeavesTheThrottleOpen() throws Exception {
        // A single invocation is enough to make a send.
        TelemetryData data = new TelemetryData(0, Collections.singletonList(new MethodInvocation(1, 2, 0, 0L, 5L, null, null, 0)));
        Task<Void> sent = ServiceFactory.createDefault(RuntimeEnvironment.getApplication()).send(data);
        // The failed result is delivered through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sent.isComplete());
        assertFalse(sent.isSuccessful());
        // This is the status code the send fails with when Play services are absent.
        assertEquals(17, ((ApiException) sent.getException()).getStatusCode());

        TelemetryLogger logger = TelemetryLogger.create(RuntimeEnvironment.getApplication());
        // This send fails the same way, so the throttle must not start.
        logger.logThrottled(1, 2, 0L, 5L);
        shadowOf(Looper.getMainLooper()).idle();
        // Read by field name, so a rename breaks this test. -1 means no send has ever succeeded.
        Field last = TelemetryLogger.class.getDeclaredField("lastLogTimeMs");
        last.setAccessible(true);
        assertEquals(-1L, ((AtomicLong) last.get(logger)).get());
    }
}
