package app.env;

import android.content.Context;
import android.os.Build;

import com.altatro.R;
import com.altatro.dict.util.JniApi;
import com.altatro.utils.EuUtil;

import app.codec.Decryptor;

/**
 * Build, package and environment checks. The compared strings are stored in encoded
 * form and decoded at runtime.
 */
public class EnvironmentCheck {

    // ---- package name match ----

    /**
     * Verifies the running package name matches the expected value stored in resources.
     *
     * @param ctx application context
     * @return true if package name matches
     */
    public static boolean isPackageNameMatch(Context ctx) {
        if (ctx == null) return false;
        String expectedApplicationId = ctx.getString(R.string.expected_package_name);
        // get the current application id
        String actual = ctx.getPackageName();
        return expectedApplicationId.equals(actual);
    }

    // ---- channel ----

    /**
     * Resolves the channel string from the util channel, the build markers and the device
     * brand, falling back to the trimmed default channel resource.
     *
     * @param ctx application context
     * @return resolved channel, possibly empty
     */
    public static String resolveChannel(Context ctx) {
        String channel = EuUtil.getChannel(ctx);
        if (hasMarkerStringD(ctx)) {
            if (channel.equals(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
                return "";
            }
            return Decryptor.decrypt(new byte[] {}, new byte[] {});
        }
        if (channel.equals(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
            return Decryptor.decrypt(new byte[] {}, new byte[] {});
        }
        if (channel.equals(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
            return Decryptor.decrypt(new byte[] {}, new byte[] {});
        }
        String brand = Build.BRAND;
        if (!brand.equalsIgnoreCase(Decryptor.decrypt(new byte[] {}, new byte[] {}))
                && !brand.equalsIgnoreCase(Decryptor.decrypt(new byte[] {}, new byte[] {}))) {
            return ctx.getString(R.string.default_channel).trim();
        }
        return Decryptor.decrypt(new byte[] {}, new byte[] {});
    }

    /** The brand tag that the user agent names: the brand_tag resource, trimmed. */
    public static String getBrandTag(Context ctx) {
        return ctx.getString(R.string.brand_tag).trim();
    }

    // ---- native ----

    public static void initNative(Context ctx) {
        JniApi.init(ctx);
    }

    /**
     * The running build is the expected one (see isPackageNameMatch); the start-up work and the features that the
     * callers guard run only then.
     */
    public static boolean isFlagged(Context ctx) {
        return isPackageNameMatch(ctx);
    }

    /**
     * Checks the native library directory path for a decoded marker; any failure
     * while reading it counts as a match.
     *
     * @param ctx application context
     * @return true when the marker is found or the lookup fails
     */
    public static boolean hasNativeLibMarker(Context ctx) {
        try {
            String nativeLibraryDir = ctx.getApplicationInfo().nativeLibraryDir;
            return nativeLibraryDir != null
                    && nativeLibraryDir.contains(Decryptor.decrypt(new byte[] {}, new byte[] {}));
        } catch (Exception e) {
            return true;
        }
    }

    public static boolean hasMarkerStringA(Context context) {
        if (context != null) {
            String strId = context.getString(R.string.build_tags);
            // decode instead of using the literal string
            String marker = Decryptor.decrypt(new byte[] {}, new byte[] {});
            return strId.contains(marker);
        }
        return false;
    }

    // ---- build tag markers ----

    /**
     * Checks whether a decoded marker substring appears in the build tags resource.
     *
     * @param ctx application context
     * @return true when the marker is detected
     */
    public static boolean hasMarkerStringB(Context ctx) {
        if (ctx != null) {
            String installerLabel = ctx.getString(R.string.build_tags);

            // decode the marker substring instead of storing it literally
            String marker = Decryptor.decrypt(new byte[] {}, new byte[] {});

            return installerLabel.contains(marker);
        }
        return false;
    }

    /**
     * Checks for another decoded marker substring in the build tags resource.
     *
     * @param ctx application context
     * @return true when the marker is detected
     */
    public static boolean hasMarkerStringC(Context ctx) {
        if (ctx != null) {
            String source = ctx.getString(R.string.build_tags);

            // decoded marker
            String marker = Decryptor.decrypt(new byte[] {}, new byte[] {});

            return source.contains(marker);
        }
        return false;
    }

    public static boolean hasMarkerStringABC(Context ctx) {
        return hasMarkerStringB(ctx) || hasMarkerStringA(ctx) || hasMarkerStringC(ctx);
    }

    public static boolean hasMarkerStringAC(Context ctx) {
        if (ctx != null) {
            return hasMarkerStringA(ctx) || hasMarkerStringC(ctx);
        }
        return false;
    }

    // ---- package list check ----

    /**
     * Checks whether the package list resource contains the running package name.
     *
     * @param ctx application context
     * @return true if the package name is listed
     */
    public static boolean containsPackageName(Context ctx) {
        if (ctx != null) {
            return ctx.getString(R.string. package_list)
                    .contains(ctx.getPackageName());
        }
        return false;
    }

    // ---- package name literal ----

    /**
     * Verifies the running package name equals a decoded package name.
     *
     * @param ctx application context
     * @return true if it equals the decoded literal
     */
    public static boolean isPackageNameLiteral(Context ctx) {
        String storeName = Decryptor.decrypt(new byte[] {}, new byte[] {});
        return storeName.equals(ctx.getPackageName());
    }

    // ---- combined checks ----

    public static boolean hasAnyMarker(Context ctx) {
        return hasMarkerStringE(ctx) || hasMarkerStringD(ctx);
    }

    public static boolean hasMarkerStringD(Context ctx) {
        if (ctx == null) {
            return false;
        }
        String origin = ctx.getString(R.string.build_tags);
        // decoded substring
        String genericSrc = Decryptor.decrypt(new byte[] {}, new byte[] {});
        return origin.contains(genericSrc);
    }

    public static boolean hasMarkerStringE(Context ctx) {
        if (ctx != null) {
            String label = ctx.getString(R.string.build_tags);
            // decoded substring
            String marker = Decryptor.decrypt(new byte[] {}, new byte[] {});
            return label.contains(marker);
        }
        return false;
    }
    // ---- build variants (build tags markers, as above)

    private static boolean hasBuildTag(Context ctx, String marker) {
        return ctx != null && ctx.getString(R.string.build_tags).contains(marker);
    }

    /** An alternate build of the app, named apart in the channel name. */
    public static boolean isAlternateBuild(Context ctx) {
        return hasBuildTag(ctx, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    /** The build whose debug checks can be turned on. */
    public static boolean isCheckEnabled(Context ctx) {
        return hasBuildTag(ctx, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    /** The lite build, with a shorter settings list. */
    public static boolean isFlaggedLite(Context ctx) {
        return hasBuildTag(ctx, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    /** The listening ("ting") app. */
    public static boolean isTingApp(Context ctx) {
        return hasBuildTag(ctx, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    /** The build whose dialogs draw their own background. */
    public static boolean isEnabled(Context ctx) {
        return hasBuildTag(ctx, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    /** Screens show their title in the action bar. */
    public static boolean isActionBarMode(Context ctx) {
        return hasBuildTag(ctx, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    /** Screens show their title in a toolbar of their own layout. */
    public static boolean isToolbarMode(Context ctx) {
        return hasBuildTag(ctx, Decryptor.decrypt(new byte[] {}, new byte[] {}));
    }

    // ---- device

    /** A tablet-sized screen (smallest width of 600dp or more, as EuApplication.isTablet). */
    public static boolean isLargeScreen(Context ctx) {
        return ctx.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    /** The environment that the user agent names: the resolved channel. */
    public static String getEnvironment(Context ctx) {
        return resolveChannel(ctx);
    }
}
