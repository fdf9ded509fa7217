package com.altatro.dict.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.device.DeviceInfo;
import app.env.EnvironmentCheck;

/**
 * Screen and keyboard facts that the screens lay themselves out by: a tablet, a large screen (or a window that can
 * be split), a wide window, a hardware keyboard, and the screen's size in pixels.
 */
public final class CommonUtil {
    private CommonUtil() {
    }

    /** The screen's size in pixels, as the floating windows place themselves by. */
    public static final class ScreenSize {
        public static int width = Resources.getSystem().getDisplayMetrics().widthPixels;
        public static int height = Resources.getSystem().getDisplayMetrics().heightPixels;

        private ScreenSize() {
        }
    }

    public static final class CommonUtilInitializer {
        private CommonUtilInitializer() {
        }

        public static boolean isTablet(Context context) {
            return DeviceInfo.isTablet(context);
        }

        /** A large screen, or a window that the system can split (then every layout may get wide). */
        public static boolean isLargeScreen(Context context, boolean splitSupported) {
            return splitSupported || EnvironmentCheck.isLargeScreen(context);
        }

        /** The layout for a wide window with a keyboard beside it: a large screen or a splittable window. */
        public static boolean isPhysicalKeyboard(Context context, boolean splitSupported) {
            return isLargeScreen(context, splitSupported) || isWideScreen(context);
        }

        /** The current window is 600dp wide or more. */
        public static boolean isWideScreen(Context context) {
            return context.getResources().getConfiguration().screenWidthDp >= 600;
        }

        public static boolean hasHardwareKeyboard(Context context) {
            return context.getResources().getConfiguration().keyboard == Configuration.KEYBOARD_QWERTY;
        }
    }
}
