/*
 * Signs in, checks the paid flags, signs out and fetches the check-in against a local HttpServer
 * that each test starts fresh and stops afterwards. The service's host is pointed at that server
 * before any test runs. Each test registers its canned replies with answer() and waits on a latch
 * for the service's asynchronous callback, so a reply that never comes fails within ten seconds
 * instead of hanging. NativeSettings is the shared state that each test reads back once the
 * callback has run.
 */
package com.altatro.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;

import com.altatro.dict.model.CheckInResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.callback.BaseStrings;

/**
 * The account service against a server of the test's own: signing in stores the session in NativeSettings,
 * signing out drops it, and nothing that the server says makes the user paid.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountServiceTest {
    /**
     * Created and started per test in startServer and stopped in stopServer, so a context
     * registered by one test never answers another.
     */
    private HttpServer server;

    /**
     * Gives a path a fixed status and body, the same on every request. The length sent is the
     * UTF-8 byte count, not the character count, so a body with non-ASCII text still matches its
     * Content-Length. Headers must be sent before the body stream is written, and closing the
     * stream ends the exchange.
     */
    private void answer(String path, int code, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void startServer() throws IOException {
        // Port 0 lets the system pick a free port. The backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.start();
        // Points the app's requests at this server, so the paths registered with answer() are the
        // ones the service reaches.
        BaseStrings.dictHttpsHost = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for exchanges still open.
        server.stop(0);
    }

    /**
     * Turns the asynchronous login into a boolean. The callback records success and releases the
     * latch. AtomicBoolean carries the value from whatever thread runs the callback to the test
     * thread.
     */
    private static boolean login(String user, String password) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean ok = new AtomicBoolean();
        AccountService.getInstance().login(user, password, (success, message) -> {
            ok.set(success);
            done.countDown();
        });
        // If the callback never runs, the test fails here after ten seconds instead of blocking.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return ok.get();
    }

    @Test
    public void signInStoresTheSessionAndSignOutDropsIt() throws Exception {
        answer("/api/v2/account/login", 200,
                "{\"user\":{\"user_id\":\"u42\",\"username\":\"ann\",\"nickname\":\"Ann\",\"token\":\"t-1\",\"vip\":true}}");
        answer("/api/v2/account/vip", 200, "{\"vip\":true}");
        // Precondition: nobody is signed in before the login reply is served.
        assertFalse(NativeSettings.isLoggedIn());

        // The login reply's user_id and nickname are expected in NativeSettings as u42 and Ann,
        // both directly and through getUserInfo.
        assertTrue(login("ann", "secret"));
        assertTrue(NativeSettings.isLoggedIn());
        assertTrue(NativeSettings.hasValidLogin());
        assertEquals("u42", NativeSettings.getUserId());
        assertEquals("Ann", NativeSettings.getNickName());
        assertEquals("u42", NativeSettings.getUserInfo().userId);

        CountDownLatch vip = new CountDownLatch(1);
        AccountService.getInstance().refreshVipStatus((success, message) -> vip.countDown());
        assertTrue(vip.await(10, TimeUnit.SECONDS));
        // The vip endpoint answers true, yet once the refresh's callback has run, both flags must
        // still read false.
        assertFalse(NativeSettings.sameVersion);
        assertFalse(NativeSettings.isFeatureEnabled());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Calling sameVersion with a live activity is what ends the session here. Afterwards the
        // token reads as an empty string rather than null.
        NativeSettings.sameVersion(activity);
        assertFalse(NativeSettings.isLoggedIn());
        assertEquals("", NativeSettings.getUserToken());
    }

    @Test
    public void aRefusedOrUserlessAnswerSignsNobodyIn() throws Exception {
        // A 401 with a message fails the login. The register reply is a 200 but carries no user
        // object.
        answer("/api/v2/account/login", 401, "{\"message\":\"wrong password\"}");
        answer("/api/v2/account/register", 200, "{\"message\":\"check your mail\"}");
        assertFalse(login("ann", "wrong"));
        CountDownLatch done = new CountDownLatch(1);
        // Starts at true, so the assertFalse below can only pass if the callback itself wrote
        // false.
        AtomicBoolean ok = new AtomicBoolean(true);
        AccountService.getInstance().register("ann", "secret", (success, message) -> {
            ok.set(success);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(ok.get());
        assertFalse(NativeSettings.isLoggedIn());
    }

    @Test
    public void theCheckInIsKeptAndSkipsTodaysReminder() throws Exception {
        // The reply marks the user as checked in with a count of 5. That count is what the stored
        // copy is checked against.
        answer("/api/v2/checkin", 200, "{\"ischeckin\":true,\"count\":5,\"continuous\":2,\"checkin_date\":\"2026-12-14\"}");
        // Precondition: before the fetch, today's reminder is not yet skipped.
        assertFalse(NativeSettings.isSkippedToday());
        // the framework's clock (DateUtils) is Robolectric's: set it to the wall clock that the app's own code reads
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        CountDownLatch done = new CountDownLatch(1);
        AccountService.getInstance().fetchCheckInStatus((success, response) -> done.countDown());
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The check-in reply must have been stored, not just passed to the callback. Its count of
        // 5 shows it is the served one.
        CheckInResponse stored = NativeSettings.fetchCheckInResponse();
        assertNotNull(stored);
        assertEquals(5, stored.count);
        assertTrue(NativeSettings.isSkippedToday());
    }
}
