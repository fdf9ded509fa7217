/*
 * Runs a local server socket as an HTTP proxy and installs a ProxySelector that sends every URI to
 * it, restoring the previous selector after each test. Each uploader's HTTPS request makes its
 * client send a CONNECT line, which the proxy records before answering 403. The tunnel therefore
 * fails, and each uploader returns an UploadResult with its failure code instead of throwing.
 */
package app.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.tracker.Payload;

/**
 * The tracker's upload (OkHttpUploader, UrlConnectionUploader): both post to the tracker's fixed https host, which no
 * setting points here, so the job runs through a local proxy that refuses the tunnel. What stands: the host both
 * address, and the stage code each reports when the connection fails instead of throwing.
 */
public class UploaderTest {
    /**
     * Bound to the loopback address on a free port that the system picks.
     */
    private ServerSocket proxy;
    private ProxySelector previous;
    /**
     * Holds the first request line of each proxy connection. The accept thread appends to it while
     * the test thread reads it, hence a thread-safe list.
     */
    private final List<String> tunnels = new CopyOnWriteArrayList<>();

    @Before
    public void startRefusingProxy() throws IOException {
        // Port 0 lets the system choose a free port; 50 is the accept backlog.
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            // Loops until stopProxy closes the socket; accept then throws, the exception is
            // ignored and the loop ends.
            while (!proxy.isClosed()) {
                try (Socket s = proxy.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1));
                    // The CONNECT line, naming the host and port that the client asked to tunnel
                    // to.
                    tunnels.add(in.readLine());
                    // Reads the headers up to the blank line, so the reply goes out only after the
                    // whole request.
                    for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) { }
                    OutputStream out = s.getOutputStream();
                    // 403 refuses the tunnel, and Content-Length 0 ends the response with no body.
                    out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                } catch (IOException ignored) {
                }
            }
        });
        // A daemon thread, so an accept still blocked after the tests cannot keep the JVM alive.
        accept.setDaemon(true);
        accept.start();
        // Saved so that stopProxy can put back the JVM-wide default for later tests.
        previous = ProxySelector.getDefault();
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), proxy.getLocalPort());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, address));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @After
    public void stopProxy() throws IOException {
        ProxySelector.setDefault(previous);
        proxy.close();
    }

    /**
     * Two small JSON objects in UTF-8, in the list form that upload takes.
     */
    private static ArrayList<byte[]> chunks() {
        ArrayList<byte[]> chunks = new ArrayList<>();
        chunks.add("{\"a\":1}".getBytes(StandardCharsets.UTF_8));
        chunks.add("{\"b\":2}".getBytes(StandardCharsets.UTF_8));
        return chunks;
    }

    @Test
    public void okHttpUploadReportsAFailedCallAsStageMinusOne() {
        UploadResult result = new OkHttpUploader<Object>(new Payload()).upload(chunks());
        assertFalse(result.success);
        // OkHttp's failed call is reported with code -1, as an IOException.
        assertEquals(-1, result.code);
        assertEquals("IOException", result.errorName);
        assertNotNull(result.throwable);
        // The captured line is also the assertion message, so an unexpected host shows up in the
        // failure report.
        assertTrue(tunnels.get(0), tunnels.get(0).startsWith("CONNECT spider-tracker.example:443 "));
    }

    @Test
    public void urlConnectionUploadReportsAFailedConnectAsStageMinusFour() {
        UploadResult result = new UrlConnectionUploader<Object>(new Payload()).upload(chunks());
        assertFalse(result.success);
        // A failed connect is reported as -4, and the message carries the proxy's 403 status.
        assertEquals(-4, result.code);
        assertEquals("IOException", result.errorName);
        assertTrue(result.message, result.message.contains("403"));
        assertTrue(tunnels.get(0), tunnels.get(0).startsWith("CONNECT spider-tracker.example:443 "));
    }
}
