/*
 * Exercises SignInResultTracker with keys built from bare Api instances, feeding onResult calls by
 * hand and inspecting the Task it exposes. key() wraps a named Api in an ApiKey, and client()
 * turns that key into a KeyedApi lambda, so the tracker sees only keys. Each test reuses the same
 * key objects for building clients and for reporting.
 */
package apiinternal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import api.AvailabilityException;
import app.api.Api;
import app.api.KeyedApi;
import app.task.Task;

import com.google.android.gms.common.ConnectionResult;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The availability check over several APIs: it completes only once every distinct API reported,
 * with each API's message, and one unavailable API fails it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInResultTrackerTest {

    private static ApiKey<Api.ApiOptions.NoOptions> key(String name) {
        Api<Api.ApiOptions.NoOptions> api = new Api<>(name, new Api.ClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
        }, new Api.ClientKey<>());
        return ApiKey.of(api, null, null);
    }

    private static KeyedApi<Api.ApiOptions.NoOptions> client(ApiKey<Api.ApiOptions.NoOptions> key) {
        return () -> key;
    }

    @Test
    public void completesWithEachApisMessageOnceAllReported() {
        ApiKey<Api.ApiOptions.NoOptions> vision = key("Vision.API");
        ApiKey<Api.ApiOptions.NoOptions> auth = key("Auth.API");
        // Vision is listed twice but only two keys are pending, so the tracker waits once for each
        // distinct key.
        SignInResultTracker tracker = new SignInResultTracker(List.of(client(vision), client(auth), client(vision)));
        assertEquals(2, tracker.getPendingKeys().size());

        tracker.onResult(vision, new ConnectionResult(0), "vision ready");
        Task<?> future = tracker.getFuture();
        // After one of the two keys reports, the task is still open; the second report completes
        // it with a map from key to message.
        assertFalse(future.isComplete());
        tracker.onResult(auth, new ConnectionResult(0), "auth ready");
        // The result is cast to a raw Map because the Task is held as Task<?>.
        Map<?, ?> messages = (Map<?, ?>) future.getResult();
        assertEquals("vision ready", messages.get(vision));
        assertEquals("auth ready", messages.get(auth));
    }

    @Test
    public void oneUnavailableApiFailsTheCheck() {
        ApiKey<Api.ApiOptions.NoOptions> vision = key("Vision.API");
        ApiKey<Api.ApiOptions.NoOptions> auth = key("Auth.API");
        SignInResultTracker tracker = new SignInResultTracker(List.of(client(vision), client(auth)));
        // A ConnectionResult other than 0 (success) for one key fails the task with
        // AvailabilityException, even though the other key succeeded.
        tracker.onResult(vision, new ConnectionResult(1), null);
        tracker.onResult(auth, new ConnectionResult(0), "auth ready");
        Task<?> future = tracker.getFuture();
        assertFalse(future.isSuccessful());
        assertTrue(future.getException() instanceof AvailabilityException);
    }
}
