/*
 * Singleton around a native HTTP server reached through JniApi. The static serverHandle holds the
 * native handle, and 0 means no server. Start calls create a handle only while it is 0, and stop
 * resets it to 0. startServerWithMode can first check a boolean preference, then sets the served
 * directory from LocalStorage, starts the server and applies the Wi-Fi media mode.
 * getServerAddress builds a display string from the Wi-Fi IPv4 address and the last start status.
 */
package app.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.altatro.R;
import com.altatro.dict.LocalStorage;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import java.io.File;

import app.codec.Decryptor;
import app.env.EnvironmentCheck;
import app.env.EuApplication;

public class HttpServerManager {

    /**
     * Static and shared by every caller. Each start and stop path compares it against 0.
     */
    private static long serverHandle = 0;
    private static HttpServerManager instance;
    /**
     * Holds the result code of the last JniApi.startHttpServer call and stays 0 until a start
     * happens.
     */
    private int serverStatus;
    private String directory = Decryptor.decrypt(new byte[]{}, new byte[]{});
    private String fileName = Decryptor.decrypt(new byte[]{}, new byte[]{});


    public String getServerAddress(Context context) {
        String addr;
        // An empty address means Wi-Fi is off or the lookup failed. In that case the localized
        // not-connected text is shown instead.
        if (TextUtils.isEmpty(getWifiIpAddress(context))) {
            addr = context.getString(R.string.wifi_not_connected);
        } else
            addr = getWifiIpAddress(context) + Decryptor.decrypt(new byte[]{}, new byte[]{}) + getServerStatus();
        return addr;
    }

    public File getFile() {
        return new File(directory, fileName);
    }

    public String getFileName() {
        return fileName;
    }

    public String getDirectory() {
        return directory;
    }

    private HttpServerManager() {
    }

    /**
     * The int holds the first octet in its low byte, so octets are read from low to high and each
     * shift is masked to one byte. For example, 0x0100A8C0 gives 192, 168, 0 and 1, joined by the
     * strings from Decryptor.
     */
    private String formatIpAddress(int ipAddress) {
        return (ipAddress & 0xFF) + Decryptor.decrypt(new byte[]{}, new byte[]{}) +
                (ipAddress >> 8 & 0xFF) + Decryptor.decrypt(new byte[]{}, new byte[]{})
                + (ipAddress >> 16 & 0xFF) + Decryptor.decrypt(new byte[]{}, new byte[]{})
                + (ipAddress >> 24 & 0xFF);
    }

    public String getWifiIpAddress(Context context) {
        try {
            // Any exception, including a failed cast of the service, is logged and leads to the
            // empty-string result.
            WifiManager mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            if (mWifiManager != null && mWifiManager.isWifiEnabled()) {
                return formatIpAddress(mWifiManager.getConnectionInfo().getIpAddress());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public int getServerStatus() {
        return serverStatus;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Creates the single instance lazily. The check is repeated inside the class lock so that
     * concurrent first calls construct it only once.
     */
    public static HttpServerManager getInstance() {
        if (instance == null) {
            synchronized (HttpServerManager.class) {
                if (instance == null) {
                    instance = new HttpServerManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns this so that setting the directory and starting can be chained, as
     * startServerWithMode does.
     */
    public HttpServerManager setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    public static long getServerHandle() {
        return serverHandle;
    }

    /**
     * The handle is released only when one exists, but onHttpServerStopped is notified on every
     * call, even if nothing was running.
     */
    public void stopServer() {
        if (serverHandle != 0) {
            JniApi.stopHttpServer(serverHandle);
            serverHandle = 0;
        }
        EuUtil.onHttpServerStopped();
    }


    /**
     * With checkPrefs true, nothing happens unless a boolean preference (default false) is set.
     * With checkPrefs false, the start always proceeds.
     */
    public static void startServerWithMode(boolean checkPrefs, boolean wifiMode) {
        if (checkPrefs && !EuApplication.preferences.getBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), false)) {
            return;
        }

        // The directory is only reset when no server exists, so a running server keeps its current
        // directory.
        if (serverHandle == 0) {
            getInstance()
                    .setDirectory(LocalStorage.getExtraLibraryPath())
                    .startServerNow();
        }

        // Checked again so the mode is only set when a handle exists, for both a newly started
        // server and one that was already running.
        if (serverHandle != 0) {
            JniApi.setHttpServerWifiMediaMode(serverHandle, wifiMode);
        }
    }

    /**
     * Starts with the Wi-Fi media mode always off.
     */
    public static void startServer(boolean checkPrefs) {
        startServerWithMode(checkPrefs, false);
    }

    /**
     * Creates the native server at most once per handle. It uses port 26663 when EnvironmentCheck
     * reports a marker and 16663 otherwise. onHttpServerStarted is called even when a server
     * already existed.
     */
    public void startServerNow() {
        if (serverHandle == 0) {
            serverHandle = JniApi.initHttpServer(JniApi.ptr_DicLib(), JniApi.ptr_Customize());
            if (EnvironmentCheck.hasAnyMarker(JniApi.getAppContext())) {
                serverStatus = JniApi.startHttpServer(serverHandle, 26663);
            } else {
                serverStatus = JniApi.startHttpServer(serverHandle, 16663);
            }
        }
        EuUtil.onHttpServerStarted();
    }
}
