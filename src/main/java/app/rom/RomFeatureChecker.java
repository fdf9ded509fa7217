/*
 * Each check method runs one test on its own and returns true as soon as it finds one sign. The
 * methods share no state apart from the context, and none calls another, so the caller picks which
 * to run and how to weigh them. The package, file, binary and path checks ask the package manager
 * and the file system. The property and process checks start shell commands through run() and
 * search the text they print.
 */
package app.rom;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Looks for the signs of a modified (rooted) system: root-manager packages, debug properties, su binaries,
 * writable system paths, test-keys build tags, a running su daemon and the files that root tools leave.
 */
public class RomFeatureChecker {
    private static final String[] PACKAGES = {"com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.noshufou.android.su", "com.thirdparty.superuser", "com.kingroot.kinguser"};
    private static final String[] BIN_DIRS = {"/system/bin/", "/system/xbin/", "/sbin/", "/system/sd/xbin/",
            "/system/bin/failsafe/", "/data/local/xbin/", "/data/local/bin/", "/data/local/", "/su/bin/"};
    private static final String[] SYSTEM_PATHS = {"/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/etc"};
    private static final String[] FILES = {"/system/app/Superuser.apk", "/system/etc/init.d/99SuperSUDaemon",
            "/system/xbin/daemonsu", "/sbin/.magisk", "/cache/.disable_magisk"};

    private final Context context;

    public RomFeatureChecker(Context context) {
        this.context = context;
    }

    public boolean checkPackages() {
        PackageManager pm = context.getPackageManager();
        for (String pkg : PACKAGES) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed.
                // Reaching the return therefore means a listed package was found, and the loop
                // stops at the first one.
                pm.getPackageInfo(pkg, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return false;
    }

    public boolean checkProperties() {
        // Each property is read by its own getprop process. Empty output trims to a string that
        // matches neither value, and a failed command gives null, which equals() treats as no
        // match.
        return "1".equals(readProperty("ro.debuggable")) || "0".equals(readProperty("ro.secure"));
    }

    public boolean checkBinaries() {
        for (String dir : BIN_DIRS) {
            // Looks for either of two file names in each listed directory; only whether the file
            // exists is tested.
            if (new File(dir, "su").exists() || new File(dir, "busybox").exists()) {
                return true;
            }
        }
        return false;
    }

    public boolean checkPaths() {
        for (String path : SYSTEM_PATHS) {
            File f = new File(path);
            // canWrite tells whether this process may write to the path; a path that is missing or
            // read-only is passed over.
            if (f.exists() && f.canWrite()) {
                return true;
            }
        }
        return false;
    }

    public boolean checkBuildTags() {
        // The null test keeps contains from being called on a null field.
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    public boolean checkProcesses() {
        String out = run("ps");
        // The ps output is searched as plain text for either of two process names. When ps can't
        // be run, run() gives null and the check is false.
        return out != null && (out.contains("daemonsu") || out.contains("magiskd"));
    }

    public boolean checkFiles() {
        for (String path : FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    private static String readProperty(String name) {
        String out = run("getprop " + name);
        return out == null ? null : out.trim();
    }

    private static String run(String command) {
        try {
            // Runtime.exec(String) splits the command on whitespace, so "getprop name" runs with
            // the property name as its one argument.
            Process p = Runtime.getRuntime().exec(command);
            StringBuilder sb = new StringBuilder();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
                String line;
                while ((line = r.readLine()) != null) {
                    sb.append(line).append('\n');
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
