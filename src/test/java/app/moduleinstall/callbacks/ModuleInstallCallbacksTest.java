/*
 * Drives ModuleInstallCallbacksAdapter and ModuleInstallStatusListenerStub in process through
 * Binder.transact. request builds the incoming parcel, and call sends it and rethrows any
 * exception written into the reply. Code 1 reaches onAvailabilityResponse, code 2 reaches
 * onInstallResponse and code 4 reaches onStatus. The tests also cover an unknown code, a wrong
 * interface token, trailing bytes and when a status update has progress info.
 */
package app.moduleinstall.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import api.ApiException;
import apiinternal.ApiResultHelper;
import app.task.TaskCompletionSource;

/**
 * Module install replies from Play services: each binder transaction's parcels are read by their creators and
 * handed to the callback that the code names, which completes the caller's task from the status.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ModuleInstallCallbacksTest {
    /**
     * The interface token each request starts with. A request with a different token is refused
     * with SecurityException.
     */
    private static final String CALLBACKS = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks";

    private static Parcel request(String descriptor, Parcelable... args) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        for (Parcelable arg : args) {
            // Each argument is preceded by 1 when present and 0 when null, so a null response is
            // written as a single 0.
            data.writeInt(arg == null ? 0 : 1);
            if (arg != null) {
                arg.writeToParcel(data, 0);
            }
        }
        // Rewinds to the start so the receiver reads from the interface token onward. Otherwise
        // reading would begin past the written data.
        data.setDataPosition(0);
        return data;
    }

    /** Sends a transaction; an exception that the receiving side raised comes back in the reply, as across processes. */
    private static boolean call(Binder binder, int code, Parcel data) throws Exception {
        Parcel reply = Parcel.obtain();
        boolean handled = binder.transact(code, data, reply, 0);
        // Without this, an exception raised by the stub would stay in the reply, and the
        // assertThrows checks below would see only the handled flag.
        reply.readException();
        return handled;
    }

    /** Completes a task from install replies, as the install call's callback does. */
    static final class InstallReply extends ModuleInstallCallbacksAdapter {
        /**
         * The task that each test reads after its transaction returns.
         */
        final TaskCompletionSource<ModuleInstallResponse> source = new TaskCompletionSource<>();

        @Override
        public void onInstallResponse(Status status, ModuleInstallResponse response) {
            // The task completes with the response on a successful status and fails with an
            // ApiException otherwise, as the code 8 case shows.
            ApiResultHelper.setResult(status, response, source);
        }
    }

    @Test
    public void anInstallReplyCompletesTheTaskWithItsResponse() throws Exception {
        InstallReply callback = new InstallReply();
        // Code 2 carries a status and a ModuleInstallResponse. Session id 7 and the unregister
        // flag come through the parcel unchanged.
        assertTrue(call(callback, 2, request(CALLBACKS, new Status(0), new ModuleInstallResponse(7, true))));
        ModuleInstallResponse response = callback.source.getTask().getResult();
        assertEquals(7, response.getSessionId());
        assertTrue(response.getShouldUnregisterListener());

        InstallReply failed = new InstallReply();
        // A failed status with a null response. The 0 marker is read as no response, and the task
        // fails with code 8.
        call(failed, 2, request(CALLBACKS, new Status(8), null));
        assertEquals(8, ((ApiException) failed.source.getTask().getException()).getStatusCode());
    }

    @Test
    public void repliesOfOtherKindsReachTheirOwnCallbacks() throws Exception {
        List<Object> seen = new ArrayList<>();
        ModuleInstallCallbacksAdapter callback = new ModuleInstallCallbacksAdapter() {
            @Override
            public void onAvailabilityResponse(Status status, ModuleAvailabilityResponse response) {
                seen.add(response.areModulesAvailable());
                seen.add(response.getAvailabilityStatus());
            }

            @Override
            public void onStatus(Status status) {
                seen.add(status.getStatusCode());
            }
        };
        call(callback, 1, request(CALLBACKS, new Status(0), new ModuleAvailabilityResponse(true, 2)));
        call(callback, 4, request(CALLBACKS, new Status(17)));
        assertEquals(List.of(true, 2, 17), seen);
        // A kind of reply that the callback does not expect is an error, not dropped.
        assertThrows(UnsupportedOperationException.class,
                () -> call(callback, 2, request(CALLBACKS, new Status(0), new ModuleInstallResponse(1))));
        // Unknown code 9 is not handled, so transact returns false without raising anything.
        assertFalse(call(callback, 9, request(CALLBACKS)));
    }

    @Test
    public void aWrongTokenOrLeftoverDataIsRefused() {
        InstallReply callback = new InstallReply();
        // The wrong interface token is refused with SecurityException.
        assertThrows(SecurityException.class,
                () -> call(callback, 4, request("other.Interface", new Status(0))));
        Parcel extra = request(CALLBACKS, new Status(0), new ModuleInstallResponse(3));
        // Appends an int after the written arguments and rewinds, leaving four bytes that no
        // argument accounts for.
        extra.setDataPosition(extra.dataSize());
        extra.writeInt(42);
        extra.setDataPosition(0);
        // Leftover bytes after the last argument are refused with BadParcelableException.
        assertThrows(BadParcelableException.class, () -> call(callback, 2, extra));
        // Neither refused transaction reached onInstallResponse, so the task is still open.
        assertFalse(callback.source.getTask().isComplete());
    }

    @Test
    public void aStatusUpdateCarriesProgressOnlyWithANonZeroTotal() throws Exception {
        List<ModuleInstallStatusUpdate> updates = new ArrayList<>();
        Binder listener = new ModuleInstallStatusListenerStub() {
            @Override
            public void onStatusUpdate(ModuleInstallStatusUpdate update) {
                updates.add(update);
            }
        };
        String descriptor = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallStatusListener";
        // Downloaded 50 of a total of 200 gives progress info with both figures.
        call(listener, 1, request(descriptor, new ModuleInstallStatusUpdate(5, 2, 50L, 200L, 0)));
        // A null downloaded figure together with error code 3 gives no progress info.
        call(listener, 1, request(descriptor, new ModuleInstallStatusUpdate(5, 6, null, 200L, 3)));
        // A total of 0 gives no progress info, even though the downloaded figure is 0 rather than
        // null.
        call(listener, 1, request(descriptor, new ModuleInstallStatusUpdate(5, 2, 0L, 0L, 0)));
        ModuleInstallStatusUpdate first = updates.get(0);
        assertEquals(5, first.getSessionId());
        assertEquals(2, first.getInstallState());
        assertEquals(50L, first.getProgressInfo().getBytesDownloaded());
        assertEquals(200L, first.getProgressInfo().getTotalBytesToDownload());
        assertEquals(3, updates.get(1).getErrorCode());
        assertNull(updates.get(1).getProgressInfo());
        assertNull(updates.get(2).getProgressInfo());
        assertEquals(3, updates.size());
    }
}
