/*
 * Static helpers that read the app's version code from PackageManager and format a Locale as a
 * hyphenated language tag, using the platform method where the platform has it.
 */
package app.mlkit.loader;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import annotations.NonNull;
import app.annotation.InternalApi;
import app.internal.TaggedLogger;
import util.PlatformVersion;

import java.util.Locale;

/**
 * 通用工具类帮助函数。
 *
 */
@InternalApi
public class CommonUtils {
    private static final TaggedLogger logger =
            new TaggedLogger("CommonUtils", "");

    private CommonUtils() {
    }

    @InternalApi
    @NonNull
    public static String getAppVersion(@NonNull Context context) {
        try {
            PackageInfo pInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // The integer versionCode becomes text, for example 42 gives "42".
            return String.valueOf(pInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            String message = "Exception thrown when trying to get app version ";
            String valueOf = String.valueOf(e);
            logger.error("CommonUtils", valueOf.length() != 0 ? message.concat(valueOf)
                    : new String(message));
        }
        // Reached only when the package lookup failed, so callers get an empty string instead of
        // an exception.
        return "";
    }

    @NonNull
    @InternalApi
    public static String getLocaleTag(@NonNull Locale locale) {
        if (PlatformVersion.isAtLeastLollipop()) {
            return locale.toLanguageTag();
        } else {
            StringBuilder localeTag = new StringBuilder(locale.getLanguage());
            if (!TextUtils.isEmpty(locale.getCountry())) {
                localeTag.append("-");
                localeTag.append(locale.getCountry());
            }
            if (!TextUtils.isEmpty(locale.getVariant())) {
                localeTag.append("-");
                localeTag.append(locale.getVariant());
            }
            return localeTag.toString();
        }
    }
}
