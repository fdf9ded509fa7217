/*
 * Drives DownloadService through Robolectric with a download queue stored in default shared
 * preferences under "key_recite_download_queue". The service's state is a static field, so setUp
 * resets it to idle, and each test sets it by hand to stand for a running download. Connectivity
 * changes are faked by putting a Wi-Fi NetworkInfo on the shadow ConnectivityManager and
 * broadcasting the change. The main looper is then drained so the registered receiver runs before
 * anything is asserted.
 */
package com.altatro.recite.support.service.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The book-image download service up to its first task (which reaches JniApi, native): a network change without
 * Wi-Fi asks the running download to stop, Wi-Fi back starts the service again while a book waits, and the ended
 * service hears no more changes; a start while a download runs returns at once, and one with nothing queued ends done.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DownloadServiceTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // state is static, so a value left by an earlier test would otherwise carry into this one.
        DownloadService.state = DownloadService.STATE_IDLE;
        // Loads the queue from the current preferences; tests that store a queue call init again
        // afterwards to pick it up.
        DownloadQueue.init(app);
    }

    private void wifi(boolean connected) {
        // Only the Wi-Fi entry changes: connected chooses both the detailed state and the state,
        // with subtype 0 and available true.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
        // The connectivity-change broadcast reaches any receiver the service has registered.
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Broadcasts are delivered on the main looper, so it is idled before the state is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wifiLostStopsTheDownloadAndWifiBackResumesTheQueue() {
        // One queued book, b1; commit writes synchronously so the value is stored before
        // DownloadQueue.init reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_recite_download_queue",
                "[{\"bookId\":\"b1\",\"url\":\"http://localhost/b1/images.db\",\"filePath\":\"/tmp/b1/images.db\"}]")
                .commit();
        DownloadQueue.init(app);
        // The service is created but never started, so no intent is handled and nothing reaches
        // the native download code; the state is then set to running by hand.
        ServiceController<DownloadService> service = Robolectric.buildService(DownloadService.class).create();
        DownloadService.state = DownloadService.STATE_RUNNING;

        wifi(false);
        // Losing Wi-Fi turns a running download into a stopping one and starts nothing.
        assertEquals(DownloadService.STATE_STOPPING, DownloadService.state);
        assertNull(shadowOf(app).getNextStartedService());

        wifi(true);
        // With b1 still queued, Wi-Fi coming back starts the service, and the shadow records that
        // start.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());

        // destroy sets the state to destroyed, and a later network change must not move it.
        service.destroy();
        assertEquals(DownloadService.STATE_DESTROYED, DownloadService.state);
        wifi(false);
        assertEquals(DownloadService.STATE_DESTROYED, DownloadService.state);
    }

    @Test
    public void aStartWhileRunningReturnsAndAnEmptyQueueEndsDone() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_recite_download_queue",
                "[{\"bookId\":\"b1\",\"url\":\"http://localhost/b1/images.db\",\"filePath\":\"/tmp/b1/images.db\"}]")
                .commit();
        DownloadQueue.init(app);
        // get() returns the created instance so onHandleIntent can be called directly on the test
        // thread.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        DownloadService.state = DownloadService.STATE_RUNNING;
        // With the state already running, the call returns at once: the state stays running and
        // b1's task stays idle, untouched.
        service.onHandleIntent(new Intent(app, DownloadService.class));
        assertEquals(DownloadService.STATE_RUNNING, DownloadService.state);
        assertEquals(DownloadService.STATE_IDLE, DownloadQueue.findTask("b1").getState());

        // With b1 removed the queue is empty; after requestStop, the next start finds nothing to
        // download and ends in the done state.
        DownloadQueue.remove(DownloadQueue.findTask("b1"));
        DownloadService.requestStop();
        service.onHandleIntent(new Intent(app, DownloadService.class));
        assertEquals(DownloadService.STATE_DONE, DownloadService.state);
    }
}
