/*
 * Switches an activity's window between translucent and opaque by calling hidden Activity methods
 * through reflection. Any failure is swallowed, so the caller gets no signal whether the switch
 * happened.
 */
package app.ui.translucent;

import android.app.Activity;
import android.app.ActivityOptions;

import java.lang.reflect.Method;

public class TranslucentActivity {
    private TranslucentActivity() {
    }

    /**
     * Tries the overload that takes a listener and ActivityOptions first, falls back to the
     * listener-only overload, and passes null to both.
     */
    public static void makeTranslucent(Activity tActivity) {
        try {
            // Locate the hidden listener type to resolve the hidden convertToTranslucent overload
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // Keeps the last nested class whose name matches; the variable stays null if none
            // does.
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method;
            try {
                method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, ActivityOptions.class);
                method.setAccessible(true);
                method.invoke(tActivity, null, null);
            } catch (NoSuchMethodException tNoSuchMethodException) {
                method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
                method.setAccessible(true);
                // Wraps null in an array because a bare null would be read as a null varargs
                // array, which means no arguments.
                method.invoke(tActivity, new Object[]{null});
            }
        } catch (Throwable tThrowable) {
            // Hidden API not available; ignored
        }
    }

    public static void makeOpaque(Activity tActivity) {
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(tActivity);
        } catch (Throwable tThrowable) {
            // Hidden API not available; ignored
        }
    }

}
